/*
 * Robolectric checks of the sign-in screen: launch routing, the input checks, which home each role
 * reaches, a saved login that skips the form, and the device and GPS gates for the engineering
 * mentor. setUp starts the test backend. The mentor tests set the device id and GPS state through
 * Robolectric before submitting the form.
 */
package com.org.apssdc.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.DashboardActivity;
import com.org.apssdc.activity.academic.AcademicDashboardActivity;
import com.org.apssdc.activity.admin.AdminDashboardActivity;
import com.org.apssdc.activity.engineering.EngineeringAttendance;
import com.org.apssdc.activity.tc.TCDashboardActivity;
import com.org.apssdc.activity.tp.TPDashboardActivity;
import com.org.apssdc.application.BaseApplication;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The running Robolectric application, used for the package manager, preferences, content
     * resolver and system services.
     */
    private Application app;

    @Before
    public void setUp() {
        PortalTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void appStartsWithBaseApplicationAtLoginActivity() {
        assertTrue(app instanceof BaseApplication);
        // The manifest's launcher entry must resolve to LoginActivity, and the built screen must
        // show its sign-in button.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(login.findViewById(R.id.sign_in_btn).isShown());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        // Each empty field is refused before any request is made: username first, then password.
        signInAs("", "");
        assertEquals("Please Enter Username", ShadowToast.getTextOfLatestToast());
        signInAs("candidate", "");
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());

        LoginActivity login = signInAs("candidate", "wrong");
        // Toasts are not reset between the three attempts, so the server's refusal is the third
        // toast. Its text is the error_login_failed string followed by the server message, and no
        // screen is started.
        PortalTestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals(login.getString(R.string.error_login_failed) + "Invalid username or password",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eachRoleOpensItsHomeScreen() {
        Object[][] table = {
                {"candidate", "Cand@123", DashboardActivity.class},
                {"student", "Stud@123", AcademicDashboardActivity.class},
                {"admin", "Admin@123", AdminDashboardActivity.class},
                {"partner", "Partner@123", TPDashboardActivity.class},
                {"center", "Center@123", TCDashboardActivity.class},
        };
        // Each row holds username, password and the expected home. The row's username labels a
        // failing assertion.
        for (Object[] row : table) {
            Intent next = PortalTestSupport.signIn((String) row[0], (String) row[1]);
            assertEquals(row[0].toString(), ((Class<?>) row[2]).getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // Clearing the saved login between rows stops the next sign-in from being routed by
            // the previous role's saved login, the same way the saved-login test routes a
            // returning user.
            PreferenceManager.removeAllKeys(app);
        }

        // signIn returns null when no screen starts; this role is refused with a toast.
        assertNull(PortalTestSupport.signIn("collegecoord", "College@123"));
        assertEquals("This login is not enabled yet please wait for further updates", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedLoginRoutesReturningUserWithoutTheForm() {
        PortalTestSupport.signIn("candidate", "Cand@123");
        // A second LoginActivity finds the saved candidate login and starts the dashboard without
        // the form being filled.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void engineeringDeviceRefusedClearsTheSavedLogin() {
        // Robolectric lets the test choose ANDROID_ID. This value is not the mentor's registered
        // device, and the refusal toast quotes it back.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "other-device");
        LoginActivity login = signInAs("mentor", "Mentor@123");
        PortalTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This device is not registered for this employee IMEI: other-device", ShadowToast.getTextOfLatestToast());
        // The refusal removes the login saved during sign-in, and no screen is started.
        assertNull(PreferenceManager.getSavedObjectFromPreference(app, "LoginResponse", LoginResponse.class));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void engineeringDeviceApprovedNeedsGpsThenOpensAttendance() {
        // The registered device id with GPS off: sign-in succeeds, then a dialog asks for location
        // before attendance can open.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "mentor-device-01");
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LoginActivity login = signInAs("mentor", "Mentor@123");
        PortalTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(login).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // The settings screen is the only start so far; attendance waits for the result.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Back from the settings screen with GPS on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // receiveResult delivers the result to the login screen's result handler. That handler now
        // sees GPS on, starts attendance and finishes the login screen.
        shadowOf(login).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(EngineeringAttendance.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void unknownUserOnTheServerSignsOut() {
        // A saved mentor login whose ids match no seeded user. The screen checks it with the
        // server when it starts.
        LoginResponse stale = new Gson().fromJson("{\"status\":true,\"result\":{\"id\":999,"
                + "\"userMaster\":{\"id\":9999,\"role\":{\"name\":\"ROLE_ENGG_MENTOR\"}}}}", LoginResponse.class);
        PreferenceManager.saveObjectToSharedPreference(app, "LoginResponse", stale);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The restart follows an asynchronous reply. The wait therefore peeks at the application's
        // started activities without consuming the intent that is read below.
        PortalTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent restart = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, restart.getFlags() & flags);
        assertNull(PreferenceManager.getSavedObjectFromPreference(app, "LoginResponse", LoginResponse.class));
    }

    /**
     * Builds a fresh login screen, fills both fields and clicks sign in. The response is not
     * awaited, so callers idle for its toasts or started screens.
     */
    private LoginActivity signInAs(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usernameET)).setText(username);
        ((EditText) login.findViewById(R.id.passwordET)).setText(password);
        login.findViewById(R.id.sign_in_btn).performClick();
        return login;
    }
}
