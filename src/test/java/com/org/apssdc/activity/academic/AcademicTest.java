/*
 * Robolectric checks of the student role's home screen. Each test signs in as the seeded student,
 * builds the academic dashboard from the intent that sign-in returns, and waits for its
 * asynchronous data before asserting. Tiles are checked through the intent each tap starts. The
 * trainings list is checked as it narrows, first by district and then by a search query.
 */
package com.org.apssdc.activity.academic;

import static com.org.apssdc.PortalTestSupport.tap;
import static com.org.apssdc.PortalTestSupport.text;
import static com.org.apssdc.PortalTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.JobsActivity;
import com.org.apssdc.activity.NotificationsActivity;
import com.org.apssdc.activity.SettingsActivity;
import com.org.apssdc.activity.candidate.MyJobsActivity;
import com.org.apssdc.activity.candidate.MyTrainingsActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AcademicTest {

    @Before
    public void setUp() {
        PortalTestSupport.start();
        PortalTestSupport.reset();
    }

    /**
     * Sign-in must route to the academic dashboard. The idle loop then waits for the location and
     * both count tiles to fill in, because those come from loads that finish after setup.
     */
    private AcademicDashboardActivity home() {
        Intent start = PortalTestSupport.signIn("student", "Stud@123");
        assertEquals(AcademicDashboardActivity.class.getName(), start.getComponent().getClassName());
        final AcademicDashboardActivity home = Robolectric.buildActivity(AcademicDashboardActivity.class, start).setup().get();
        PortalTestSupport.idleUntil(() -> "Hillview".equals(text(home, R.id.location))
                && "1".equals(text(home, R.id.tv_myprgcount)) && "1".equals(text(home, R.id.tv_myjobscount)));
        return home;
    }

    @Test
    public void homeShowsTheStudentAndItsTilesOpenTheirScreens() {
        AcademicDashboardActivity home = home();
        assertEquals("Anita Rao", text(home, R.id.username));
        // The two arrays pair by index: tapping tiles[i] must start screens[i]. A new tile needs
        // its screen at the same position.
        int[] tiles = {R.id.dashboard_trainings, R.id.dashboard_jobs, R.id.dashboard_notifications, R.id.dashboard_settings, R.id.llPrograms, R.id.llJobs};
        Class<?>[] screens = {AcademicTrainingsActivity.class, JobsActivity.class, NotificationsActivity.class, SettingsActivity.class, MyTrainingsActivity.class, MyJobsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i].getName(), tap(home, tiles[i]).getComponent().getClassName());
        }
        Intent login = tap(home, R.id.logoutIV);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logout must start the login screen and also remove the saved login object.
        assertNull(PreferenceManager.getSavedObjectFromPreference(home, "LoginResponse", LoginResponse.class));
    }

    @Test
    public void myProgramsAndMyJobsShowTheDashboardLists() {
        AcademicDashboardActivity home = home();
        // Each list screen is built from the intent its count tile starts, so it opens exactly as
        // a tap would. The single row's title and status are read together.
        MyTrainingsActivity programs = Robolectric.buildActivity(MyTrainingsActivity.class, tap(home, R.id.llPrograms)).setup().get();
        assertEquals(Arrays.asList("DC-RSA-01", "Approved"), texts(programs.findViewById(R.id.my_trainings), R.id.title, R.id.status));
        MyJobsActivity jobs = Robolectric.buildActivity(MyJobsActivity.class, tap(home, R.id.llJobs)).setup().get();
        assertEquals(Arrays.asList("Store Assistant", "Applied"), texts(jobs.findViewById(R.id.my_jobs), R.id.title, R.id.status));
    }

    @Test
    public void trainingsListCentreThenCollegeBatchesFilteredByDistrictAndSearch() {
        AcademicDashboardActivity home = home();
        AcademicTrainingsActivity trainings = Robolectric.buildActivity(AcademicTrainingsActivity.class, tap(home, R.id.dashboard_trainings)).setup().get();
        RecyclerView list = trainings.findViewById(R.id.training_rv);
        // Five batches appear in order, with the three centre batches first. Only those rows give
        // a centre text, so the centre column below holds three entries.
        awaitRows(list, "FTC-RVS-02", "WLD-HLV-01", "RSA-RVS-04", "DC-RSA-01", "DC-FTC-01");
        assertEquals(Arrays.asList("Bright Skills Riverside Centre, Riverside", "Bright Skills Hillview Centre, Hillview", "Bright Skills Riverside Centre, Riverside"),
                texts(list, R.id.academic_batch_centre));

        final Spinner districts = trainings.findViewById(R.id.sp_district);
        // The district spinner fills asynchronously with a prompt row and two districts; Hillview
        // is at position 2.
        PortalTestSupport.idleUntil(() -> districts.getCount() == 3);
        assertEquals("Select District", districts.getItemAtPosition(0).toString());
        assertEquals("Hillview", districts.getItemAtPosition(2).toString());
        districts.setSelection(2);
        // Selection callbacks are posted to the main looper, so idling it runs the filter before
        // the rows are awaited.
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing Hillview leaves the two batches in that district: one centre batch and one
        // college batch.
        awaitRows(list, "WLD-HLV-01", "DC-FTC-01");

        ((SearchView) trainings.findViewById(R.id.searchView)).setQuery("Skills & Employment", true);
        // The submitted query applies on top of the district filter and leaves one batch.
        awaitRows(list, "WLD-HLV-01");
    }

    /**
     * Waits until the batch-name column equals the given names in order. If the wait times out,
     * assertEquals reports the actual list instead of a bare timeout.
     */
    private static void awaitRows(RecyclerView list, String... names) {
        List<String> expected = Arrays.asList(names);
        try {
            PortalTestSupport.idleUntil(() -> expected.equals(texts(list, R.id.academic_batch_name)));
        } catch (AssertionError timeout) {
            assertEquals(expected, texts(list, R.id.academic_batch_name));
        }
    }
}
