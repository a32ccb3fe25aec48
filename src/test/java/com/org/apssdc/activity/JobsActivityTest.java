/*
 * Robolectric test of applying for a job from the jobs list, plus helpers that find a row by
 * company and count stored job applications. The test waits for four jobs, taps the
 * already-applied row and then an open one, and waits for the list to reload. It then checks that
 * exactly one toast was shown and that user 101 has two job applications.
 */
package com.org.apssdc.activity;

import static com.org.apssdc.PortalTestSupport.click;
import static com.org.apssdc.activity.CandidateScreens.row;
import static com.org.apssdc.PortalTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, and the four jobs and the application count asserted below
        // assume the state it sets up.
        PortalTestSupport.reset();
    }

    @Test
    public void applyForJobShowsServerMessageAndReloadsAsApplied() {
        JobsActivity jobs = CandidateScreens.open(JobsActivity.class, R.id.dashboard_jobs);
        final RecyclerView list = jobs.findViewById(R.id.training_rv);
        PortalTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        View applied = job(list, "Acme Retail");
        assertEquals("Riverside Job Mela", text(applied, R.id.title));
        assertEquals("Applied", text(applied, R.id.apply_btn));
        View open = job(list, "Daily Mart");
        assertEquals("Apply", text(open, R.id.apply_btn));

        // Tapping an already applied job must show nothing, which the single-toast count below
        // confirms.
        click(applied.findViewById(R.id.apply_btn));
        click(open.findViewById(R.id.apply_btn));
        // Rows are found again by company on every poll, so the check reads the reloaded list
        // rather than the old row.
        PortalTestSupport.idleUntil(() -> "Applied".equals(text(job(list, "Daily Mart"), R.id.apply_btn)));
        assertEquals("Applied successfully for Store Assistant", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // User 101 starts with one job application, so after applying to Daily Mart there must be
        // two.
        assertEquals(2, jobApplications(101));
    }

    /**
     * Matches rows by their "Company Name: " venue text and fails the test if no row matches.
     */
    private static View job(RecyclerView list, String company) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text(row, R.id.venue).equals("Company Name: " + company)) {
                return row;
            }
        }
        throw new AssertionError("no job of " + company);
    }

    private static int jobApplications(long userId) {
        int count = 0;
        for (JsonElement a : PortalTestSupport.data().getAsJsonArray("jobApplications")) {
            // Counts only records whose userId matches.
            count += a.getAsJsonObject().get("userId").getAsLong() == userId ? 1 : 0;
        }
        return count;
    }
}
