/*
 * Robolectric tests that the candidate's list screens show the expected rows when opened from
 * their dashboard tiles through CandidateScreens. Notifications and assessments fill their
 * adapters asynchronously, so those tests first use idleUntil to wait for the expected item count.
 * My programs and my jobs are asserted right after setup, without waiting. Rows are read through
 * CandidateScreens.row, which idles the main looper and lays the list out at a fixed size so view
 * holders exist. The last test signs in as a second user to see the ongoing and placed labels.
 */
package com.org.apssdc.activity;

import static com.org.apssdc.activity.CandidateScreens.row;
import static com.org.apssdc.PortalTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.candidate.MyJobsActivity;
import com.org.apssdc.activity.candidate.MyTrainingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CandidateListsTest {

    @Before
    public void setUp() {
        // Runs before every test, and the row counts and texts asserted below assume the state it
        // sets up.
        PortalTestSupport.reset();
    }

    @Test
    public void notificationsShowTheirImageWhereOneExists() {
        NotificationsActivity notifications = CandidateScreens.open(NotificationsActivity.class, R.id.dashboard_notifications);
        final RecyclerView list = notifications.findViewById(R.id.recyclerView);
        // Waits for both notifications, because row looks a view holder up by adapter position and
        // would find none before the items arrive.
        PortalTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        final View withImage = row(list, 0);
        assertEquals("Batch timings of FTC-RVS-02 have changed", text(withImage, R.id.notification_message));
        // The image arrives after the row's text, so this waits for a drawable before checking
        // that the view is visible.
        PortalTestSupport.idleUntil(() -> ((ImageView) withImage.findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals(View.VISIBLE, withImage.findViewById(R.id.imageView).getVisibility());
        // The second notification has no image, so its ImageView is expected to be GONE rather
        // than empty.
        View plain = row(list, 1);
        assertEquals("Registrations for the Riverside Job Mela are open", text(plain, R.id.notification_message));
        assertEquals(View.GONE, plain.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void assessmentsShowBatchProgramSchemePercentageAndStatus() {
        AssessmentActivity assessments = CandidateScreens.open(AssessmentActivity.class, R.id.dashboard_assesments);
        final RecyclerView list = assessments.findViewById(R.id.assesment_recyclerview);
        // One assessment is expected; reading row 0 earlier would find no view holder.
        PortalTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("RSA-HLV-00", text(row, R.id.assessment_batch));
        assertEquals("Retail Sales Associate", text(row, R.id.assessment_program));
        assertEquals("State Skill Scheme", text(row, R.id.assessment_scheme));
        // The percentage is shown with a trailing percent sign, for example 82 as "82%".
        assertEquals("82%", text(row, R.id.assessment_percentage));
        assertEquals("Pass", text(row, R.id.assessment_status));
    }

    @Test
    public void myProgramsShowTheApplicationsWithStatusLabels() {
        MyTrainingsActivity programs = CandidateScreens.open(MyTrainingsActivity.class, R.id.llPrograms);
        RecyclerView list = programs.findViewById(R.id.my_trainings);
        // Asserted without idleUntil, so these items must already be in the adapter once setup
        // returns.
        assertEquals(2, list.getAdapter().getItemCount());
        assertRow(row(list, 0), "Welding Assistant", "Bright Skills Hillview Centre", "Applied Course");
        assertRow(row(list, 1), "Retail Sales Associate", "Bright Skills Hillview Centre", "Course Completion");
    }

    @Test
    public void myJobsShowTheApplicationsWithStatusLabels() {
        MyJobsActivity jobs = CandidateScreens.open(MyJobsActivity.class, R.id.llJobs);
        RecyclerView list = jobs.findViewById(R.id.my_jobs);
        assertEquals(1, list.getAdapter().getItemCount());
        assertRow(row(list, 0), "Sales Executive", "Acme Retail", "Applied");
        // For jobs, the venue view carries the job's description text.
        assertEquals("Floor sales and billing", text(row(list, 0), R.id.venue));
    }

    @Test
    public void ongoingTrainingAndPlacedJobHaveTheirLabels() {
        // Signs in as trainee1 instead of the default candidate; dashboard waits for a non-zero
        // program count and a district before returning.
        DashboardActivity home = CandidateScreens.dashboard("trainee1", "Train@111");
        // Both tiles are tapped on the same dashboard; open takes the next started intent each
        // time, so the second call sees the jobs intent rather than the programs one.
        RecyclerView programs = CandidateScreens.open(home, MyTrainingsActivity.class, R.id.llPrograms).findViewById(R.id.my_trainings);
        assertEquals("Batch Ongoing", text(row(programs, 0), R.id.status));
        RecyclerView jobs = CandidateScreens.open(home, MyJobsActivity.class, R.id.llJobs).findViewById(R.id.my_jobs);
        assertEquals("Placed", text(row(jobs, 0), R.id.status));
    }

    /**
     * Checks the three texts shared by program and job rows: title, location and status.
     */
    private static void assertRow(View row, String title, String location, String status) {
        assertEquals(title, text(row, R.id.title));
        assertEquals(location, text(row, R.id.location));
        assertEquals(status, text(row, R.id.status));
    }
}
