/*
 * Shows a login screen for degree college users inside the navigation base layout, with the menu
 * icon hidden and the drawer locked shut. A tap on the sign-in button checks that both fields are
 * filled, then sends the username, password and device IMEI through NetworkManager as a college
 * login request. On a true status the three values are passed in a Bundle to
 * DegreeCollegeGeoActivity and this screen finishes; otherwise an error toast is shown.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.CollegeLocation;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.ToastUtils;

public class DegreeCollegeLogin extends BaseNavigationActivity {


    @BindView(R.id.usernameET)
    EditText usernameET;
    @BindView(R.id.passwordET)
    EditText passwordET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // usernameET and passwordET stay null until ButterKnife.bind runs in
        // onSubContentViewCreated.
        setSubContentView(R.layout.activity_degree_college_login);
        getDeviceIMEI();
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        // Binding happens here, after the sub-content layout exists, so the ids resolve against
        // it.
        ButterKnife.bind(this);
        findViewById(R.id.navMenuIcon).setVisibility(View.GONE);
        ((DrawerLayout) findViewById(R.id.content)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setPageTitle("Degree College Login");
    }

    @OnClick(R.id.sign_in_btn)
    public void degreeCollegeButtonAction() {
        String username = usernameET.getText().toString();
        String password = passwordET.getText().toString();
        // Only empty text is rejected, so whitespace-only input passes and is sent. The username
        // is checked first, so when both fields are empty only the username message shows.
        if (username.isEmpty()) {
            ToastUtils.showError("Please enter username", this);
        } else if (password.isEmpty()) {
            ToastUtils.showError("Please enter Password", this);
        } else {
            // The IMEI is read at click time and passed both to the request and, on success, to
            // the next screen.
            performLogin(username, password, getDeviceIMEI());
        }
    }

    /**
     * Logs in the college user and, on success, opens the geo attendance screen with the credentials.
     */
    private void performLogin(final String username, final String password, final String imei) {
        NetworkManager.getInstance(this).getCollegeLocation(this,
                DataBuilder.getCollegeLogin(username, password,imei),
                new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        // A null responseObject means there is no parsed reply. In that case the
                        // message from NetworkManager is shown if present, and otherwise the
                        // generic network failure string.
                        if (response.responseObject != null) {

                            CollegeLocation responseObject = (CollegeLocation) response.responseObject;
                            if (responseObject.getStatus()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("username",username);
                                bundle.putString("password",password);
                                bundle.putString("imei",imei);
                                // launchAndFinishActivity leaves this screen, so the next one
                                // receives the credentials only through the bundle keys username,
                                // password and imei.
                                launchAndFinishActivity(DegreeCollegeGeoActivity.class,bundle);
                            } else {
                                ToastUtils.showError(responseObject.getErrorMessageList(), DegreeCollegeLogin.this);
                            }
                        } else {
                            if (response.message != null) {
                                ToastUtils.showError(response.message, DegreeCollegeLogin.this);
                            } else {
                                ToastUtils.showError(DegreeCollegeLogin.this.getString(R.string.error_network_fail), DegreeCollegeLogin.this);
                            }
                        }
                    }
                }, CollegeLocation.class
        );
    }
}
