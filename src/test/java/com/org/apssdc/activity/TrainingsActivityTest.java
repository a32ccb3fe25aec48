/*
 * Robolectric tests of browsing and applying for training batches: district and search filtering,
 * the per-institute batch list, and the Apply and Already Applied behaviour. trainings opens the
 * screen from its dashboard tile and waits for the districts and two institute rows. batches taps
 * "View batches" on the matching institute and builds BatchActivity from the started intent.
 * applications counts the stored applications of a user for a batch, so tests can check that a
 * repeat tap adds no record.
 */
package com.org.apssdc.activity;

import static com.org.apssdc.PortalTestSupport.click;
import static com.org.apssdc.activity.CandidateScreens.row;
import static com.org.apssdc.PortalTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainingsActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, and the batches and application counts asserted below assume the
        // state it sets up.
        PortalTestSupport.reset();
    }

    @Test
    public void districtAndSearchFilterTheBatchesGroupedByInstitute() {
        TrainingsActivity trainings = trainings();
        Spinner districts = trainings.findViewById(R.id.sp_district);
        // Item 0 is a placeholder, so the first real district is at position 1.
        assertEquals("Select District", districts.getAdapter().getItem(0).toString());
        assertEquals("Riverside", districts.getAdapter().getItem(1).toString());
        final RecyclerView list = trainings.findViewById(R.id.training_rv);

        ((SearchView) trainings.findViewById(R.id.searchView)).setQuery("Skills & Employment", false);
        PortalTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Bright Skills Hillview Centre - Welding Assistant", text(row(list, 0), R.id.training_desc_tv));

        // Selecting Riverside while the search is still set leaves no match, so the list empties
        // and a toast says so.
        districts.setSelection(1);
        PortalTestSupport.idleUntil(() -> "No Batches Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void viewBatchesListsTheInstitutesBatches() {
        BatchActivity batches = batches(trainings(), "Bright Skills Riverside Centre");
        RecyclerView list = batches.findViewById(R.id.batches);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("FTC-RVS-02", text(row(list, 0), R.id.title));
        assertEquals("RSA-RVS-04", text(row(list, 1), R.id.title));
    }

    @Test
    public void applyForBatchShowsServerMessageAndRepeatShowsRefusal() {
        BatchActivity batches = batches(trainings(), "Bright Skills Riverside Centre");
        RecyclerView list = batches.findViewById(R.id.batches);
        View apply = row(list, 0).findViewById(R.id.apply_btn);
        assertEquals("Apply", ((TextView) apply).getText().toString());

        // The first apply on FTC-RVS-02 must store one application for user 101 and batch 602.
        click(apply);
        PortalTestSupport.idleUntil(() -> "Applied successfully for batch FTC-RVS-02".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, applications(101, 602));

        // The button is looked up again through row, which re-lays out the list, so its label is
        // current after the apply.
        apply = row(list, 0).findViewById(R.id.apply_btn);
        assertEquals("Applied", ((TextView) apply).getText().toString());
        click(apply);
        // A repeat tap is refused with a toast and leaves the count at one.
        assertEquals("Already Applied", ShadowToast.getTextOfLatestToast());
        assertEquals(1, applications(101, 602));
    }

    @Test
    public void batchAppliedBeforeReadsAppliedAndSaysSo() {
        // WLD-HLV-01 at Hillview is applied for in the starting state, so its button already reads
        // Applied.
        BatchActivity batches = batches(trainings(), "Bright Skills Hillview Centre");
        View row = row(batches.findViewById(R.id.batches), 0);
        assertEquals("WLD-HLV-01", text(row, R.id.title));
        assertEquals("Applied", text(row, R.id.apply_btn));

        click(row.findViewById(R.id.apply_btn));
        assertEquals("Already Applied", ShadowToast.getTextOfLatestToast());
    }

    /** Trainings from its dashboard tile, once its districts and first batches arrived. */
    private static TrainingsActivity trainings() {
        TrainingsActivity trainings = CandidateScreens.open(TrainingsActivity.class, R.id.dashboard_trainings);
        final Spinner districts = trainings.findViewById(R.id.sp_district);
        final RecyclerView list = trainings.findViewById(R.id.training_rv);
        // The district spinner gets its adapter and the list gets its two rows asynchronously, so
        // both are awaited.
        PortalTestSupport.idleUntil(() -> districts.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return trainings;
    }

    /** Taps "View batches" on the institute's row and opens the screen it starts. */
    private static BatchActivity batches(TrainingsActivity trainings, String institute) {
        RecyclerView list = trainings.findViewById(R.id.training_rv);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Row descriptions read "institute - program", so a prefix match finds the institute's
            // row.
            if (text(row, R.id.training_desc_tv).startsWith(institute)) {
                click(row.findViewById(R.id.view_batches));
            }
        }
        // Takes the intent started by the tap; it must target BatchActivity.
        Intent intent = shadowOf(trainings).getNextStartedActivity();
        assertEquals(BatchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BatchActivity.class, intent).setup().get();
    }

    private static int applications(long userId, long batchId) {
        int count = 0;
        for (JsonElement a : PortalTestSupport.data().getAsJsonArray("applications")) {
            // Only records matching both the user and the batch are counted.
            if (a.getAsJsonObject().get("userId").getAsLong() == userId && a.getAsJsonObject().get("batchId").getAsLong() == batchId) {
                count++;
            }
        }
        return count;
    }
}
