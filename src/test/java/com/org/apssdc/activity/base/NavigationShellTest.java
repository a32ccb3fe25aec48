/*
 * Robolectric checks of the shared shell around portal screens. One test drives a candidate screen
 * through the drawer, the other drives the centre dashboard through its bar icon. Each test signs
 * in through PortalTestSupport first, so there is a saved login for the logout to clear. Both end
 * in the same sign-out assertions.
 */
package com.org.apssdc.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.AboutUsActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.activity.tc.TCDashboardActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The shell's menu icon opens the drawer; both logout entries sign out into a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationShellTest {

    @Test
    public void menuIconOpensDrawerAndDrawerLogoutSignsOut() {
        PortalTestSupport.signIn("candidate", "Cand@123");
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The drawer is the layout with id content, and it starts closed.
        DrawerLayout drawer = screen.findViewById(R.id.content);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        screen.findViewById(R.id.navMenuIcon).performClick();
        // Robolectric draws no frames: run the drawer's frame step (computeScroll) once its slide has had time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The drawer's logout entry is clicked while the drawer is open, as a user would.
        screen.findViewById(R.id.nav_item_logout).performClick();
        assertSignedOut(screen);
    }

    @Test
    public void barLogoutIconSignsOut() {
        // Signing in as the centre role yields the intent for its dashboard, which is the screen
        // that shows the bar's logout icon.
        Intent dashboard = PortalTestSupport.signIn("center", "Center@123");
        TCDashboardActivity screen = Robolectric.buildActivity(TCDashboardActivity.class, dashboard).setup().get();
        View logout = screen.findViewById(R.id.logoutIcon);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        assertSignedOut(screen);
    }

    /**
     * A sign-out must remove the saved login and start the login screen. Masking with the two
     * flags checks that both are set while ignoring any other flags, so login starts a new task
     * with the old screens cleared.
     */
    private static void assertSignedOut(Activity screen) {
        assertNull(PreferenceManager.getSavedObjectFromPreference(screen, "LoginResponse", LoginResponse.class));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }
}
