/*
 * Robolectric tests of the candidate dashboard and settings: profile and counts, logout, the
 * offline case, and settings navigation. Logout is checked the same way from both screens through
 * assertSignedOut. That helper requires the next started screen to be LoginActivity and the saved
 * LoginResponse to be gone. The offline test signs in first and only then removes the active
 * network, before the dashboard is built.
 */
package com.org.apssdc.activity;

import static com.org.apssdc.PortalTestSupport.click;
import static com.org.apssdc.PortalTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.activity.register.ContactUsActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, and the profile and counts asserted below assume the state it
        // sets up.
        PortalTestSupport.reset();
    }

    @Test
    public void candidateHomeShowsProfileAndCountsAndLogsOut() {
        // dashboard returns only once the program count is no longer "0" and the district is
        // filled, so the counts below are final.
        DashboardActivity home = CandidateScreens.dashboard();
        assertEquals("Ravi Kumar", text(home, R.id.username));
        assertEquals("Riverside", text(home, R.id.location));
        assertEquals("2", text(home, R.id.tv_myprgcount));
        assertEquals("1", text(home, R.id.tv_myjobscount));

        click(home.findViewById(R.id.logoutIV));
        assertSignedOut(home);
    }

    @Test
    public void homeWithoutNetworkShowsZeroCounts() {
        Intent start = PortalTestSupport.signIn("candidate", "Cand@123");
        // Clearing the active network must happen before the activity is built, so its startup
        // sees no connection and both counts stay "0".
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, start).setup().get();
        assertEquals("0", text(home, R.id.tv_myprgcount));
        assertEquals("0", text(home, R.id.tv_myjobscount));
    }

    @Test
    public void settingsOpenAboutAndContactAndLogOut() {
        SettingsActivity settings = CandidateScreens.open(SettingsActivity.class, R.id.dashboard_settings);
        click(settings.findViewById(R.id.settings_about_us));
        // Each settings entry is checked by the class of the intent it starts, taken in order from
        // the started-activity queue.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings.findViewById(R.id.settings_contact_us));
        assertEquals(ContactUsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        click(settings.findViewById(R.id.settings_logout));
        assertSignedOut(settings);
    }

    /**
     * Logging out must both start LoginActivity and remove the stored LoginResponse, so a later
     * start does not find a signed-in user.
     */
    private static void assertSignedOut(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(PreferenceManager.getSavedObjectFromPreference(screen, "LoginResponse", LoginResponse.class));
    }
}
