package com.org.apssdc.activity;

import static com.org.apssdc.PortalTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;

import org.robolectric.Robolectric;

/**
 * Where the candidate's screens open from: signed in as the candidate, on the dashboard, through a tile.
 */
final class CandidateScreens {

    private CandidateScreens() {
    }

    static DashboardActivity dashboard() {
        return dashboard("candidate", "Cand@123");
    }

    /** Signs in as the user and opens the screen LoginActivity starts, waiting for its counts. */
    static DashboardActivity dashboard(String user, String password) {
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class,
                PortalTestSupport.signIn(user, password)).setup().get();
        final TextView programs = home.findViewById(R.id.tv_myprgcount);
        final TextView district = home.findViewById(R.id.location);
        PortalTestSupport.idleUntil(() -> !"0".equals(programs.getText().toString()) && district.getText().length() > 0);
        return home;
    }

    /** Taps a dashboard tile and builds the screen it starts from the started intent. */
    static <T extends Activity> T open(Class<T> screen, int tile) {
        return open(dashboard(), screen, tile);
    }

    static <T extends Activity> T open(DashboardActivity home, Class<T> screen, int tile) {
        click(home.findViewById(tile));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row at the position, once the list is laid out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
