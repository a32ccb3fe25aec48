package com.org.apssdc.activity;

import static com.org.apssdc.PortalTestSupport.mark;
import static com.org.apssdc.PortalTestSupport.standAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.engineering.EngineeringAttendance;
import com.org.apssdc.activity.headoffice.GeoFenceHeadOfficeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/**
 * Attendance screens of the engineering roles and the geofence rule they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Before
    public void setUp() {
        PortalTestSupport.reset();
    }

    @Test
    public void engineeringAttendanceMarksInThenOutAtThePlace() {
        Intent next = signInEngineer("mentor", "Mentor@123", "mentor-device-01");
        assertEquals(EngineeringAttendance.class.getName(), next.getComponent().getClassName());
        EngineeringAttendance screen = Robolectric.buildActivity(EngineeringAttendance.class, next).setup().get();
        final TextView college = screen.findViewById(R.id.college_name);
        // The screen fills its fields from the portal asynchronously, so the test waits until the
        // college name appears before reading the spinner and the labels.
        PortalTestSupport.idleUntil(() -> college.getText().length() > 0);
        assertEquals(1, ((Spinner) screen.findViewById(R.id.spinner_username)).getCount());
        assertEquals("Government Engineering College Riverside", college.getText().toString());
        assertEquals("Riverside", ((TextView) screen.findViewById(R.id.college_district)).getText().toString());

        standAt(16.5062, 80.648);
        assertTrue(mark(screen).startsWith("IN attendance marked at "));
        final RadioButton out = screen.findViewById(R.id.out_time_rb);
        // Waiting until OUT is checked after the IN mark keeps the second tap from marking IN
        // again.
        PortalTestSupport.idleUntil(out::isChecked);
        assertTrue(mark(screen).startsWith("OUT attendance marked at "));

        // Both marks must land in the one record found here by employee id 201 and today's date.
        JsonObject record = todaysRecord(201);
        assertEquals("ENGINEERING", record.get("kind").getAsString());
        assertEquals(1101, record.get("collegeId").getAsLong());
        assertFalse(record.get("inTime").getAsString().isEmpty());
        assertFalse(record.get("outTime").getAsString().isEmpty());
    }

    @Test
    public void geofenceRefusesWithoutPositionOrOutsideAndSendsNothing() {
        EngineeringAttendance screen = Robolectric.buildActivity(EngineeringAttendance.class,
                signInEngineer("mentor", "Mentor@123", "mentor-device-01")).setup().get();
        final Spinner places = screen.findViewById(R.id.spinner_username);
        PortalTestSupport.idleUntil(() -> places.getCount() > 0);
        String before = PortalTestSupport.data().get("attendance").toString();

        // Without the location permission the geofence check only requests it and shows no toast.
        // A plain click is used here because mark would wait for a toast until its 10 s timeout.
        screen.findViewById(R.id.mark_continue).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted but no GPS fix is set yet, so the check stops at the missing
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("Unable to get your location. Please try again", mark(screen));
        // This fix must lie outside the 200 m radius that the refusal message names.
        standAt(16.5193, 80.6305);
        assertEquals("You are not within 200 metres of the selected location", mark(screen));

        // Gives any request the screen might have sent time to reach the portal, so an unchanged
        // attendance list shows that nothing was sent.
        settle();
        assertEquals(before, PortalTestSupport.data().get("attendance").toString());
    }

    @Test
    public void mentorMarksAtTodaysBatchCollege() {
        signInEngineer("mentor", "Mentor@123", "mentor-device-01");
        // Built without an intent; the screen relies on the login saved by the sign-in above.
        GeoFenceActivity screen = Robolectric.buildActivity(GeoFenceActivity.class).setup().get();
        final Spinner batches = screen.findViewById(R.id.spinner_batches);
        PortalTestSupport.idleUntil(() -> batches.getCount() > 0);
        assertEquals(1, batches.getCount());
        assertEquals("Government Engineering College Riverside - CSE-Mentoring-A", batches.getSelectedItem().toString());
        // The navigation's history item must be hidden on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.nav_item_history).getVisibility());

        standAt(16.5062, 80.648);
        assertTrue(mark(screen).startsWith("IN attendance marked at "));
        JsonObject record = todaysRecord(201);
        assertEquals("MENTOR", record.get("kind").getAsString());
        assertEquals(1301, record.get("batchId").getAsLong());
    }

    @Test
    public void coordinatorMarksAtTheChosenCollege() {
        signInEngineer("coordinator", "Coord@123", "coord-device-02");
        GeoFenceCoordActivity screen = Robolectric.buildActivity(GeoFenceCoordActivity.class).setup().get();
        final Spinner districts = screen.findViewById(R.id.spinner_districts);
        final Spinner colleges = screen.findViewById(R.id.spinner_college);
        PortalTestSupport.idleUntil(() -> districts.getCount() == 3);
        assertEquals("Riverside", districts.getSelectedItem().toString());
        ((Spinner) screen.findViewById(R.id.spinner_college_type)).setSelection(1);
        PortalTestSupport.idleUntil(() -> colleges.getSelectedItem() != null
                && "Riverside Degree College".equals(colleges.getSelectedItem().toString()));
        assertEquals(1, colleges.getCount());

        standAt(16.515, 80.632);
        assertTrue(mark(screen).startsWith("IN attendance marked at "));
        JsonObject record = todaysRecord(202);
        assertEquals("COORDINATOR", record.get("kind").getAsString());
        assertEquals(1103, record.get("collegeId").getAsLong());
    }

    @Test
    public void headOfficeMarksInAndOut() {
        signInEngineer("enggadmin", "Engg@123", "engg-device-03");
        GeoFenceHeadOfficeActivity screen = Robolectric.buildActivity(GeoFenceHeadOfficeActivity.class).setup().get();
        final Spinner offices = screen.findViewById(R.id.spinner_username);
        PortalTestSupport.idleUntil(() -> offices.getCount() > 0);
        assertEquals("Engineering Cell Head Office", offices.getSelectedItem().toString());

        standAt(16.5193, 80.6305);
        assertTrue(mark(screen).startsWith("IN attendance marked at "));
        // Unlike the engineering screen test, this test chooses OUT itself by tapping its radio
        // button.
        screen.findViewById(R.id.out_time_rb).performClick();
        assertTrue(mark(screen).startsWith("OUT attendance marked at "));
        JsonObject record = todaysRecord(203);
        assertEquals("HEAD_OFFICE", record.get("kind").getAsString());
        assertEquals(1401, record.get("collegeId").getAsLong());
        assertFalse(record.get("outTime").getAsString().isEmpty());
    }

    /**
     * Signs an engineering employee in on their registered device with GPS on; returns the screen
     * the device check opens.
     */
    private static Intent signInEngineer(String user, String password, String device) {
        Application app = RuntimeEnvironment.getApplication();
        // ANDROID_ID is set to the user's registered device, so the device check after login
        // accepts them.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        // The GPS provider is reported enabled before sign-in; the geofence later reads its last
        // fix from this provider.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent next = PortalTestSupport.signIn(user, password);
        // When the login screen itself started nothing, the next screen is started later through
        // the application, so the test waits for the application's next started activity.
        if (next == null) {
            PortalTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static void settle() {
        try {
            // 300 ms gives background network threads time to finish; idling the main looper then
            // delivers any responses they posted.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject todaysRecord(long employeeId) {
        // Returns the first entry that matches the employee id and today's date in ISO
        // year-month-day form, or null when there is none, in which case the caller's get calls
        // throw NullPointerException.
        for (JsonElement e : PortalTestSupport.data().getAsJsonArray("attendance")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("employeeId").getAsLong() == employeeId && LocalDate.now().toString().equals(a.get("date").getAsString())) {
                return a;
            }
        }
        return null;
    }
}
