/*
 * A single Robolectric test of the partner dashboard. Signing in as the partner must route to
 * TPDashboardActivity, whose counts load asynchronously. Tapping training centres starts
 * TrainingCentersListActivity, and logout starts LoginActivity and clears the saved login.
 */
package com.org.apssdc.activity.tp;

import static com.org.apssdc.PortalTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.activity.tc.TrainingCentersListActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TPTest {

    @Before
    public void setUp() {
        PortalTestSupport.start();
        PortalTestSupport.reset();
    }

    @Test
    public void partnerHomeShowsItsCountsOpensCentresAndLogsOut() {
        Intent start = PortalTestSupport.signIn("partner", "Partner@123");
        assertEquals(TPDashboardActivity.class.getName(), start.getComponent().getClassName());
        final TPDashboardActivity home = Robolectric.buildActivity(TPDashboardActivity.class, start).setup().get();
        // Only tc_count is waited on, with "0" taken as not yet loaded; the other three counts are
        // read right after it.
        PortalTestSupport.idleUntil(() -> !"0".equals(text(home, R.id.tc_count)));
        assertEquals("3", text(home, R.id.trainer_count));
        assertEquals("4", text(home, R.id.tc_count));
        assertEquals("7", text(home, R.id.tc_batches));
        assertEquals("4", text(home, R.id.tc_students));

        home.findViewById(R.id.training_centers_tv).performClick();
        assertEquals(TrainingCentersListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logout must both start the login screen and remove the saved LoginResponse, so reading
        // it back gives null.
        home.findViewById(R.id.logoutIcon).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(PreferenceManager.getSavedObjectFromPreference(home, "LoginResponse", LoginResponse.class));
    }
}
