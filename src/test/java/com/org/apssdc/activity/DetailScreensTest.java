/*
 * Robolectric test that each detail screen opens with its own layout in place of a view stub and
 * shows its title in the bar. Screens are built by open, either from the intent another screen
 * started or from an explicit intent, or with no intent when none is needed. assertScreen checks
 * the title, the absence of the stub, and optionally the first text of the inflated layout. No
 * shared reset is called, so nothing here depends on loaded data.
 */
package com.org.apssdc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.org.apssdc.R;
import com.org.apssdc.activity.register.ContactUsActivity;
import com.org.apssdc.activity.tc.TrainingCenterEditActivity;
import com.org.apssdc.constant.Constant;
import com.org.apssdc.model.TrainingCenterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The detail screens open with their layout (in place of the shell's stub) and their title.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Test
    public void detailScreensOpenWithTheirLayoutAndTitle() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_about_us).performClick();
        // About and Contact are opened from the intents Settings starts, which also checks the
        // taps lead to them.
        Activity about = open(AboutUsActivity.class, shadowOf(settings).getNextStartedActivity());
        assertScreen(about, "About US", "Skills Portal");
        settings.findViewById(R.id.settings_contact_us).performClick();
        Activity contact = open(ContactUsActivity.class, shadowOf(settings).getNextStartedActivity());
        assertScreen(contact, "Contact Us", "Contact Us");

        // Built without an intent, and it must still show its map view.
        Activity training = open(TrainingDetailActivity.class, null);
        assertScreen(training, "Trainings", null);
        assertNotNull(training.findViewById(R.id.mapView));

        Activity tpDetail = open(TPDashboardDetailActivity.class, null);
        assertScreen(tpDetail, "TPDetail", null);
        // The edit button must start TPEditDashboardDetailActivity, which is then built from that
        // intent.
        tpDetail.findViewById(R.id.edit_btn).performClick();
        Intent edit = shadowOf(tpDetail).getNextStartedActivity();
        assertEquals(TPEditDashboardDetailActivity.class.getName(), edit.getComponent().getClassName());
        assertScreen(open(TPEditDashboardDetailActivity.class, edit), "TPDetail Edit", "Training partner details");

        Bundle center = new Bundle();
        // The edit screen reads a TrainingCenterData under the bundle key, and a default instance
        // is enough to open it.
        center.putSerializable(Constant.BundleKey.TRAINING_CENTER_BUNDLE_KEY, new TrainingCenterData());
        Intent tcEdit = new Intent(RuntimeEnvironment.getApplication(), TrainingCenterEditActivity.class).putExtras(center);
        assertScreen(open(TrainingCenterEditActivity.class, tcEdit), "Edit Training Partner", "Training partner details");

        String page = "https://www.skills-portal.example/home/CERTIFICATES/702.png";
        Intent web = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra(WebViewActivity.URL_KEY, page);
        Activity webScreen = open(WebViewActivity.class, web);
        assertScreen(webScreen, "Skills Portal", null);
        // The WebView must have loaded exactly the URL passed in the URL_KEY extra.
        assertEquals(page, shadowOf((WebView) webScreen.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent builds the screen with Robolectric's default intent.
        return (intent == null ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent)).setup().get();
    }

    /**
     * Title in the bar; the stub replaced by the screen's layout, whose first text is given (when
     * the layout has one).
     */
    private static void assertScreen(Activity screen, String title, String firstText) {
        TextView tvTitle = screen.findViewById(R.id.tvTitle);
        assertEquals(title, tvTitle.getText().toString());
        // The stub id is gone once the stub has been replaced by the inflated layout.
        assertNull(screen.findViewById(R.id.viewStub));
        if (firstText != null) {
            // The title's parent's parent is the screen's container, and its second child is the
            // inflated layout whose first child is a TextView.
            ViewGroup layout = (ViewGroup) ((ViewGroup) tvTitle.getParent().getParent()).getChildAt(1);
            assertEquals(firstText, ((TextView) layout.getChildAt(0)).getText().toString());
        }
    }
}
