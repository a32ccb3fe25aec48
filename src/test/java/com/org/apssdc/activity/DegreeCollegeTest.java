/*
 * Robolectric tests of the degree college path: a coordinator signs in from LoginActivity's button
 * and marks geofenced attendance. collegeSignIn drives the login screen and returns the intent it
 * started, or null when sign-in failed with a toast. openGeo builds the attendance screen from a
 * successful sign-in and waits for the college to load. Location is set with standAt and a mark is
 * made with mark, and the stored attendance records are read back through data.
 */
package com.org.apssdc.activity;

import static com.org.apssdc.PortalTestSupport.mark;
import static com.org.apssdc.PortalTestSupport.standAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DegreeCollegeTest {

    private Application app;

    @Before
    public void setUp() {
        // start is called before reset, unlike the other test classes, which call only reset.
        PortalTestSupport.start();
        PortalTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // The device id set here is passed on by the sign-in as the "imei" extra, as asserted
        // below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "college-device-07");
        // Granted up front so the attendance tests run with fine location already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void collegeSignInChecksFieldsAndOpensAttendanceWithTheCredentials() {
        // Checks run in order: empty username, then empty password, then wrong password. Each
        // returns null because nothing was started, and the latest toast names the failure.
        assertNull(collegeSignIn("", ""));
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        assertNull(collegeSignIn("rdc_riverside", ""));
        assertEquals("Please enter Password", ShadowToast.getTextOfLatestToast());
        assertNull(collegeSignIn("rdc_riverside", "wrong"));
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());

        Intent next = collegeSignIn("rdc_riverside", "Rdc@2024");
        assertEquals(DegreeCollegeGeoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rdc_riverside", next.getStringExtra("username"));
        assertEquals("Rdc@2024", next.getStringExtra("password"));
        assertEquals("college-device-07", next.getStringExtra("imei"));
        // Masks the flags so only NEW_TASK and CLEAR_TASK are compared; other flags set on the
        // intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void attendanceInsideTheCollegeMarksInThenOut() {
        DegreeCollegeGeoActivity geo = openGeo();
        assertEquals("Riverside Degree College", ((TextView) geo.findViewById(R.id.college_name)).getText().toString());
        assertEquals("Riverside", ((TextView) geo.findViewById(R.id.college_district)).getText().toString());

        // This point is treated as inside the college's radius, so the first mark records an IN
        // time.
        standAt(16.5151, 80.6321);
        assertTrue(mark(geo).startsWith("IN attendance marked at "));
        // Switching to the out-time option before the second mark makes it record OUT.
        geo.findViewById(R.id.out_time_rb).performClick();
        assertTrue(mark(geo).startsWith("OUT attendance marked at "));

        JsonArray attendance = PortalTestSupport.data().getAsJsonArray("attendance");
        // Reads the newest attendance record; both marks must have filled the same record, giving
        // non-empty inTime and outTime.
        JsonObject record = attendance.get(attendance.size() - 1).getAsJsonObject();
        assertEquals(204, record.get("employeeId").getAsInt());
        assertEquals(1103, record.get("collegeId").getAsInt());
        assertEquals("COORDINATOR", record.get("kind").getAsString());
        assertTrue(!record.get("inTime").getAsString().isEmpty() && !record.get("outTime").getAsString().isEmpty());
    }

    @Test
    public void attendanceOutsideTheCollegeIsRefusedWithoutARequest() {
        DegreeCollegeGeoActivity geo = openGeo();
        // Snapshot of all stored data, compared after the refused mark to prove that nothing was
        // written.
        String before = PortalTestSupport.data().toString();
        // This point is treated as beyond the 200-metre limit, so the mark returns the refusal
        // text instead of recording.
        standAt(16.5193, 80.6305);
        assertEquals("You are not within 200 metres of the selected location", mark(geo));
        assertEquals(before, PortalTestSupport.data().toString());
    }

    /**
     * Signs in on DegreeCollegeLogin, opened from LoginActivity's button; returns the screen it opens.
     */
    private Intent collegeSignIn(String username, String password) {
        // Clears toasts so the latest toast can only come from this attempt.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.degree_college_btn).performClick();
        // DegreeCollegeLogin is built from the intent the login button started, not created
        // directly.
        DegreeCollegeLogin college = Robolectric.buildActivity(DegreeCollegeLogin.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) college.findViewById(R.id.usernameET)).setText(username);
        ((EditText) college.findViewById(R.id.passwordET)).setText(password);
        college.findViewById(R.id.sign_in_btn).performClick();
        // Waits for either outcome. peekNextStartedActivity leaves the intent queued, so
        // getNextStartedActivity below can still take it.
        PortalTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                || shadowOf(app).peekNextStartedActivity() != null);
        // Null when sign-in ended in a toast instead of starting a screen.
        return shadowOf(college).getNextStartedActivity();
    }

    private DegreeCollegeGeoActivity openGeo() {
        DegreeCollegeGeoActivity geo = Robolectric.buildActivity(DegreeCollegeGeoActivity.class,
                collegeSignIn("rdc_riverside", "Rdc@2024")).setup().get();
        // The college name is filled only after loading, so this waits for non-empty text before
        // tests read it.
        PortalTestSupport.idleUntil(() -> ((TextView) geo.findViewById(R.id.college_name)).length() > 0);
        return geo;
    }
}
