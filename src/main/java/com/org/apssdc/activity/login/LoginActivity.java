/*
 * Signs a user in, stores the login result in shared preferences and opens a screen chosen by
 * role. A sign-in tap checks both inputs and posts them through NetworkManager. On success it
 * passes the response to navigateBasedOnLogin, which onResume also calls when a saved response
 * exists, so a returning user skips the form. Engineering roles then pass a device check
 * (validateIMEI) and a location check (locationEnabled) before EngineeringAttendance opens.
 */
package com.org.apssdc.activity.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.org.apssdc.R;
import com.org.apssdc.activity.DashboardActivity;
import com.org.apssdc.activity.DegreeCollegeLogin;
import com.org.apssdc.activity.GeoFenceActivity;
import com.org.apssdc.activity.GeoFenceCoordActivity;
import com.org.apssdc.activity.academic.AcademicDashboardActivity;
import com.org.apssdc.activity.admin.AdminDashboardActivity;
import com.org.apssdc.activity.base.BaseActivity;
import com.org.apssdc.activity.engineering.EngineeringAttendance;
import com.org.apssdc.activity.headoffice.GeoFenceHeadOfficeActivity;
import com.org.apssdc.activity.register.RegistrationActivity;
import com.org.apssdc.activity.tc.TCDashboardActivity;
import com.org.apssdc.activity.tp.TPDashboardActivity;
import com.org.apssdc.constant.Constant;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.Role;
import com.org.apssdc.model.ValidateIMEI;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate, so these views must not be used before that call.
     */
    @BindView(R.id.usernameET)
    EditText usernameET;
    @BindView(R.id.passwordET)
    EditText passwordET;

    @BindView(R.id.sign_in_btn)
    Button sign_in_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come after setContentView, because binding looks up the views in the content that
        // call installed.
        ButterKnife.bind(this);
        passwordET.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads back the response that navigateBasedOnLogin saved; a non-null value means an
        // earlier login, so the user is routed on without signing in again. Because this runs in
        // onResume, it repeats every time the screen returns to the front.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class);

        if (loginResponse != null) {
            navigateBasedOnLogin(loginResponse);
        }
    }

    @OnClick(R.id.degree_college_btn)
    public void degreeCollegeButtonAction(){
        launchActivity(DegreeCollegeLogin.class);

    }

    @OnClick(R.id.sign_in_btn)
    public void signInButtonAction() {
        String username = usernameET.getText().toString();
        String password = passwordET.getText().toString();

        // Username is checked first, so with both boxes empty only the username error shows; input
        // is not trimmed, so a single space passes.
        if (username.isEmpty()) {
            ToastUtils.showError("Please Enter Username", this);
        } else if (password.isEmpty()) {
            ToastUtils.showError("Please Enter Password", this);
        } else {
            // The listener runs when NetworkManager delivers a result; the body is cast to
            // LoginResponse, matching the class passed as the last argument.
            NetworkManager.getInstance(this).login(this, DataBuilder.getLoginParams(username, password), new NetworkManager.ResponseListener() {
                @Override
                public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                    // Three outcomes: a parsed body, a message with no body, or neither, which
                    // falls back to the plain login-failed string.
                    if (networkResponse.responseObject != null) {
                        LoginResponse response = (LoginResponse) networkResponse.responseObject;
                        // A true status with a null result is reported as a login the app does not
                        // serve, not as a failed login.
                        if (response.getStatus()) {
                            if (response.getResult() != null) {
                                navigateBasedOnLogin(response);
                            } else {
                                ToastUtils.showError("This login is not enabled in application please use web to access it", LoginActivity.this);
                            }

                        } else {
                            String message = response.getErrorMessage();
                            // The server's message is appended directly after the resource text,
                            // so any separator has to be part of that resource string.
                            ToastUtils.showError(getString(R.string.error_login_failed) + message, LoginActivity.this);

                        }
                    } else if (networkResponse.message != null) {
                        ToastUtils.showError(networkResponse.message, LoginActivity.this);
                    } else {
                        ToastUtils.showError(getString(R.string.error_login_failed), LoginActivity.this);
                    }
                }
            }, LoginResponse.class);
        }
    }

    private void navigateBasedOnLogin(LoginResponse response) {
        // Saved before routing so onResume and validateIMEI can read it back; when called from
        // onResume it overwrites the same key with the same object.
        PreferenceManager.saveObjectToSharedPreference(this, "LoginResponse", response);
        Role role = response.getResult().getUserMaster().getRole();
        // Candidates are split by the IsUnEmployed flag: Y opens DashboardActivity and N opens
        // AcademicDashboardActivity. Role names are compared ignoring case. A candidate with any
        // other flag matches no later branch and ends at the not-enabled message.
        if (role.getName().equalsIgnoreCase("ROLE_CANDIDATE") && response.getResult().getIsUnEmployed().equalsIgnoreCase("Y")) {
            finish();
            launchAndFinishActivity(DashboardActivity.class);
        } else if(role.getName().equalsIgnoreCase("ROLE_CANDIDATE") && response.getResult().getIsUnEmployed().equalsIgnoreCase("N")) {
            finish();
            launchAndFinishActivity(AcademicDashboardActivity.class);
        }else if (role.getName().equalsIgnoreCase("ROLE_ADMIN")) {
            launchAndFinishActivity(AdminDashboardActivity.class);
        } else if(role.getName().equalsIgnoreCase("ROLE_TP")) {
            launchAndFinishActivity(TPDashboardActivity.class);
        } else if(role.getName().equalsIgnoreCase("ROLE_TC")) {
            launchAndFinishActivity(TCDashboardActivity.class);
        } else if (role.getName().equalsIgnoreCase("ROLE_ENGG_MENTOR")
                || role.getName().equalsIgnoreCase("ROLE_ENGG_CO-ORDINATOR")
                || role.getName().equalsIgnoreCase("ROLE_ENGG_ADMIN")) {
            // Any of the three engineering roles goes to the device check, so no attendance screen
            // opens until the server accepts this device.
            validateIMEI();
        } else if (role.getName().equalsIgnoreCase("ROLE_ENGG_MENTOR")) {
            showHeadOfficeDialog("ROLE_ENGG_MENTOR");
        } else if (role.getName().equalsIgnoreCase("ROLE_ENGG_CO-ORDINATOR")) {
            showHeadOfficeDialog("ROLE_ENGG_CO-ORDINATOR");
        } else {
            // The response stays saved here, so each later onResume routes the same way and shows
            // this message again.
            ToastUtils.showError("This login is not enabled yet please wait for further updates", this);
        }
    }


    @OnClick(R.id.sign_up_btn)
    public void signUpButtonAction() {
        launchActivity(RegistrationActivity.class);

    }


    @Override
    public void onClick(View v) {

    }

    private HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }


    /**
     * Asks whether the user is at the head office: Yes opens GeoFenceHeadOfficeActivity, and No
     * opens the geofence screen that matches the role argument.
     */
    private void showHeadOfficeDialog(final String role) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        launchActivity(GeoFenceHeadOfficeActivity.class);
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // A role other than these two opens nothing on No, but this screen still
                        // finishes.
                        if (role.equalsIgnoreCase("ROLE_ENGG_MENTOR")){
                            launchActivity(GeoFenceActivity.class);
                        }else if(role.equalsIgnoreCase("ROLE_ENGG_CO-ORDINATOR")){
                            launchActivity(GeoFenceCoordActivity.class);

                        }
                        finish();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you belong to Head Office?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }


    /**
     * Opens EngineeringAttendance only when the GPS provider is enabled; otherwise it offers the
     * location settings screen, and this activity stays open.
     */
    private void locationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider query is wrapped, so an exception leaves its flag false, which counts as
        // location being off.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Cancel only dismisses the dialog and leaves the user on the login screen with no
        // attendance screen opened.
        if (!gps_enabled) {
            // notify user
            new AlertDialog.Builder(this)
                    .setMessage("Please Enable Location Services to Mark Attendance")
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // onActivityResult checks this request code to rerun this method after
                            // the settings screen closes.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Constant.RequestCode.REQUEST_CODE_FOR_LOCATION);
                        }
                    })
                    .setNegativeButton("Cancel", null)
                    .show();
        } else {
            launchActivity(EngineeringAttendance.class);
            finish();
        }
    }

    /**
     * Uses the id from the response that navigateBasedOnLogin has just saved, and asks the server
     * whether this device is allowed for that user.
     */
    private void validateIMEI() {
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class);
        long id = loginResponse.getResult().getID();

        NetworkManager.getInstance(this).validateIMEI(this, id, getDeviceIMEI(), new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                if (response.responseObject != null) {
                    ValidateIMEI validateIMEI = (ValidateIMEI) response.responseObject;
                    // On approval the location check follows. On refusal every saved preference
                    // key is removed, which drops the stored login so onResume no longer skips the
                    // form.
                    if (validateIMEI.getStatus()) {
                        locationEnabled();
                    } else {
                        PreferenceManager.removeAllKeys(LoginActivity.this);
                        // The error list takes priority over the single message; either one is
                        // shown with the device identifier appended.
                        if (validateIMEI.getErrorMessageList() != null) {
                            ToastUtils.showError(validateIMEI.getErrorMessageList() + " IMEI: " + getDeviceIMEI(), LoginActivity.this);
                        } else if (validateIMEI.getMessage() != null) {
                            ToastUtils.showError(validateIMEI.getMessage() + " IMEI: " + getDeviceIMEI(), LoginActivity.this);
                        } else {
                            ToastUtils.showError("Device Validation Failed Please Contact Admin", LoginActivity.this);
                        }
                    }
                } else if (response.message != null) {
                    ToastUtils.showError(response.message, LoginActivity.this);
                } else {
                    ToastUtils.showError("Some Error Occurred. Please Contact Admin", LoginActivity.this);
                }
            }
        }, ValidateIMEI.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code from locationEnabled. The result code is ignored because
        // locationEnabled reads the provider state again instead of relying on what the settings
        // screen returned.
        if (requestCode == Constant.RequestCode.REQUEST_CODE_FOR_LOCATION) {
            locationEnabled();
        }
    }
}
