/*
 * Robolectric checks of the admin role: the dashboard's yearly counts, posting a notification to a
 * chosen role with an optional camera or gallery picture, and the checks that refuse a post. Tests
 * read the backend's stored JSON through PortalTestSupport.data() to see what a post wrote. The
 * camera test then signs in as a candidate to see the post arrive. setUp starts the test backend
 * and resets its seed before every test, so the three stored notifications hold at the start of
 * each one.
 */
package com.org.apssdc.activity.admin;

import static com.org.apssdc.PortalTestSupport.read;
import static com.org.apssdc.PortalTestSupport.tap;
import static com.org.apssdc.PortalTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.NotificationsActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.util.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    @Before
    public void setUp() {
        PortalTestSupport.start();
        PortalTestSupport.reset();
    }

    /**
     * The seed dates its current applications today and one trained, certified application in
     * 2019, so only the April-March year holding today gives these counts.
     */
    private AdminDashboardActivity home() {
        Intent start = PortalTestSupport.signIn("admin", "Admin@123");
        assertEquals(AdminDashboardActivity.class.getName(), start.getComponent().getClassName());
        final AdminDashboardActivity home = Robolectric.buildActivity(AdminDashboardActivity.class, start).setup().get();
        // The counts fill in after an asynchronous load. The trained count leaving "0" marks that
        // arrival, and the four values are then asserted together.
        PortalTestSupport.idleUntil(() -> !"0".equals(text(home, R.id.trained_count)));
        assertEquals("2", text(home, R.id.trained_count));
        assertEquals("1", text(home, R.id.placed_count));
        assertEquals("3", text(home, R.id.under_training_count));
        assertEquals("1", text(home, R.id.certified_count));
        return home;
    }

    /**
     * Opens the post screen the way the dashboard tile does, then waits for the role spinner: a
     * prompt row plus eight roles, with ROLE_CANDIDATE at position 2.
     */
    private PostNotificationActivity postScreen(AdminDashboardActivity home) {
        Intent post = tap(home, R.id.post_notification_tv);
        assertEquals(PostNotificationActivity.class.getName(), post.getComponent().getClassName());
        final PostNotificationActivity screen = Robolectric.buildActivity(PostNotificationActivity.class, post).setup().get();
        final Spinner roles = screen.findViewById(R.id.sp_roles);
        PortalTestSupport.idleUntil(() -> roles.getCount() == 9);
        assertEquals("Select Roles", roles.getItemAtPosition(0).toString());
        assertEquals("ROLE_CANDIDATE", roles.getItemAtPosition(2).toString());
        return screen;
    }

    @Test
    public void adminHomeShowsTheYearCountsPostAndLogout() {
        AdminDashboardActivity home = home();
        assertEquals(PostNotificationActivity.class.getName(), tap(home, R.id.post_notification_tv).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(home, R.id.logout_tv).getComponent().getClassName());
        assertNull(PreferenceManager.getSavedObjectFromPreference(home, "LoginResponse", LoginResponse.class));
    }

    @Test
    public void postedNotificationWithCameraPictureReachesUsersOfThatRole() throws Exception {
        AdminDashboardActivity home = home();
        PostNotificationActivity screen = postScreen(home);
        ((Spinner) screen.findViewById(R.id.sp_roles)).setSelection(2);
        // Selection and click handlers run through the main looper, so each user action is
        // followed by an idle.
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.post_notification_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picture tile shows a chooser dialog; its item 0 starts the camera for a result.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 4 by 3 solid red bitmap, returned under the "data" extra the way a camera thumbnail
        // is, gives the screen a picture with known pixels.
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        ((EditText) screen.findViewById(R.id.notificationET)).setText("Centre visit on Monday");
        screen.findViewById(R.id.btn_save).performClick();
        // The screen finishes only after the post has gone through, so waiting for isFinishing
        // also waits for the upload.
        PortalTestSupport.idleUntil(screen::isFinishing);
        assertEquals("Notification posted successfully", ShadowToast.getTextOfLatestToast());

        JsonArray notifications = PortalTestSupport.data().getAsJsonArray("notifications");
        // The new post is the last entry. Spinner position 2 is stored as roleId 2.
        JsonObject posted = notifications.get(notifications.size() - 1).getAsJsonObject();
        assertEquals("Centre visit on Monday", posted.get("notification").getAsString());
        assertEquals(2, posted.get("roleId").getAsInt());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The expected bytes come from compressing the same bitmap as PNG at quality 50. The
        // stored picture must be encoded the same way to match byte for byte. PNG ignores the
        // quality value.
        photo.compress(Bitmap.CompressFormat.PNG, 50, png);
        assertArrayEquals(png.toByteArray(), read("https://www.skills-portal.example/home/" + posted.get("file_path").getAsString()));

        // Logout clears the admin's saved login, so the candidate sign-in starts fresh.
        tap(home, R.id.logout_tv);
        PortalTestSupport.signIn("candidate", "Cand@123");
        NotificationsActivity seen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        final RecyclerView rows = seen.findViewById(R.id.recyclerView);
        // The candidate sees three rows, with the new post first and its picture visible. The list
        // is laid out by hand because Robolectric gives it no size.
        PortalTestSupport.idleUntil(() -> layout(rows).getChildCount() == 3);
        View first = rows.getChildAt(0);
        assertEquals("Centre visit on Monday", ((TextView) first.findViewById(R.id.notification_message)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void galleryPictureThatCantBeReadIsLeftOutOfThePost() {
        PostNotificationActivity screen = postScreen(home());
        ((Spinner) screen.findViewById(R.id.sp_roles)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.post_notification_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Chooser item 1 opens the gallery with ACTION_PICK. The returned pick points at content
        // that cannot be read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PortalTestSupport.unreadableGalleryPick(screen));

        ((EditText) screen.findViewById(R.id.notificationET)).setText("Holiday on Friday");
        screen.findViewById(R.id.btn_save).performClick();
        PortalTestSupport.idleUntil(screen::isFinishing);
        JsonArray notifications = PortalTestSupport.data().getAsJsonArray("notifications");
        // The post still succeeds with its message: the unreadable picture is left out rather than
        // blocking the save.
        assertEquals("Holiday on Friday", notifications.get(notifications.size() - 1).getAsJsonObject().get("notification").getAsString());
    }

    @Test
    public void postNeedsARoleAndAMessage() {
        PostNotificationActivity screen = postScreen(home());
        View save = screen.findViewById(R.id.btn_save);
        ((EditText) screen.findViewById(R.id.notificationET)).setText("No role chosen");
        // With no role chosen, the role check fires first even though a message is present.
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Select Role", ShadowToast.getTextOfLatestToast());

        ((Spinner) screen.findViewById(R.id.sp_roles)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.notificationET)).setText("");
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Notification Message can't be empty", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt finishes the screen or adds to the three seeded notifications.
        assertFalse(screen.isFinishing());
        assertEquals(3, PortalTestSupport.data().getAsJsonArray("notifications").size());
    }

    /**
     * A RecyclerView binds no children until it is measured and laid out. Measuring with 0 specs
     * (UNSPECIFIED) and laying out at 1000 by 4000 leaves room for every row, so getChildCount and
     * getChildAt can see them.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }
}
