/*
 * Robolectric tests that drive the training-partner and training-centre screens through
 * PortalTestSupport. Each test signs in, opens screens one after another and checks the rows,
 * toasts, started intents and the data stored on the portal side. Every test starts with start and
 * then reset. The helpers centres(), centreHome() and ongoing() chain screens together: each
 * builds the next activity from the intent the previous one recorded, then waits until the list or
 * count has loaded before returning. urls and centreImages read results back from a screen's slot
 * models and from the stored centre 401 record.
 */
package com.org.apssdc.activity.tc;

import static com.org.apssdc.PortalTestSupport.read;
import static com.org.apssdc.PortalTestSupport.tap;
import static com.org.apssdc.PortalTestSupport.text;
import static com.org.apssdc.PortalTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;
import com.org.apssdc.activity.NotificationsActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.activity.tp.TPDashboardActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.TCImages;
import com.org.apssdc.util.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Runs under Robolectric, so activities, dialogs, toasts and permission requests are simulated in
 * the JVM. shadowOf gives access to the intents each screen starts and lets a test deliver
 * activity results.
 */
@RunWith(RobolectricTestRunner.class)
public class TCTest {
    /**
     * Prefix carried by the slot URLs the images screen loads, and the address passed to read() to
     * fetch an uploaded file; centreImages() returns paths without this prefix.
     */
    private static final String HOME = "https://www.skills-portal.example/home/";

    @Before
    public void setUp() {
        // start comes before reset in every test; the fixed figures asserted below (four centres,
        // centre 401 with two images, the dashboard counts) depend on the data present after both
        // calls.
        PortalTestSupport.start();
        PortalTestSupport.reset();
    }

    /**
     * Signs in as the partner, taps training centres on the partner dashboard and builds the list
     * screen from the recorded intent. It returns only once four status rows are shown, so callers
     * can index rows 0 to 3.
     */
    private TrainingCentersListActivity centres() {
        TPDashboardActivity home = Robolectric.buildActivity(TPDashboardActivity.class, PortalTestSupport.signIn("partner", "Partner@123")).setup().get();
        home.findViewById(R.id.training_centers_tv).performClick();
        // Clicking only records the intent; the next screen exists only when the test builds it
        // from that intent.
        TrainingCentersListActivity centres = Robolectric.buildActivity(TrainingCentersListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = centres.findViewById(R.id.tcsList);
        // The list fills asynchronously, so without this wait getChildAt could return null.
        PortalTestSupport.idleUntil(() -> texts(list, R.id.status).size() == 4);
        return centres;
    }

    /**
     * Signing in as the centre user must route to TCDashboardActivity, which the assertion checks
     * before the screen is built.
     */
    private TCDashboardActivity centreHome() {
        Intent start = PortalTestSupport.signIn("center", "Center@123");
        assertEquals(TCDashboardActivity.class.getName(), start.getComponent().getClassName());
        TCDashboardActivity home = Robolectric.buildActivity(TCDashboardActivity.class, start).setup().get();
        // "0" is treated as the not-yet-loaded value; the loaded total is 4 (see the dashboard
        // test).
        PortalTestSupport.idleUntil(() -> !"0".equals(text(home, R.id.total_batches)));
        return home;
    }

    /**
     * On the centre dashboard, training_centers_tv opens TCOngoingBatchesActivity (checked at
     * 199). This helper waits for the single batch row to appear.
     */
    private TCOngoingBatchesActivity ongoing() {
        TCDashboardActivity home = centreHome();
        TCOngoingBatchesActivity batches = Robolectric.buildActivity(TCOngoingBatchesActivity.class, tap(home, R.id.training_centers_tv)).setup().get();
        PortalTestSupport.idleUntil(() -> texts(batches.findViewById(R.id.tcBatchList), R.id.name).size() == 1);
        return batches;
    }

    @Test
    public void centresShowTheirStatusAndOnlyUnreviewedOnesOpenImages() {
        TrainingCentersListActivity centres = centres();
        RecyclerView list = centres.findViewById(R.id.tcsList);
        // Passing two ids to texts interleaves name and status per row. Row 0's status is "Upload
        // Images", which is the only state that opens the images screen.
        assertEquals(Arrays.asList("Name: Bright Skills Riverside Centre", "Status: Upload Images", "Name: Bright Skills Hillview Centre", "Status: Approved",
                "Name: Bright Skills Lakeside Centre", "Status: Rejected", "Name: Bright Skills Riverside North", "Status: Pending From DM"),
                texts(list, R.id.name, R.id.status));
        // Entries are indexed by row. Entry 0 is never checked because clicking row 0 opens a
        // screen rather than showing a toast.
        String[] toasts = {null, "TC Approved", "TC Rejected Please Check your registered email", "Pending from DM Please wait for Approval"};
        // Rows 1 to 3 only show a toast and start nothing. Row 0 is clicked last, so its intent is
        // the next one recorded.
        for (int i = 1; i < 4; i++) {
            list.getChildAt(i).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(centres).getNextStartedActivity());
        }
        list.getChildAt(0).performClick();
        Intent images = shadowOf(centres).getNextStartedActivity();
        assertEquals(TrainingCenterImagesActivity.class.getName(), images.getComponent().getClassName());
        // Default 0 separates a missing extra from the expected centre id 401, which the later
        // tests look up in the stored data.
        assertEquals(401L, images.getLongExtra("TC_ID_KEY", 0));
    }

    @Test
    public void centreImageFromTheCameraFillsItsSlotAndIsUploaded() throws Exception {
        TrainingCentersListActivity centres = centres();
        ((RecyclerView) centres.findViewById(R.id.tcsList)).getChildAt(0).performClick();
        Intent open = shadowOf(centres).getNextStartedActivity();
        TrainingCenterImagesActivity images = Robolectric.buildActivity(TrainingCenterImagesActivity.class, open).setup().get();
        // Slot 0 gets a non-empty URL only once the centre's stored images have arrived.
        PortalTestSupport.idleUntil(() -> !images.arrayList.get(0).getUrl().isEmpty());
        RecyclerView slots = images.findViewById(R.id.tcsListImages);
        assertEquals(Arrays.asList("Upload Front View", "Upload Inner View", "Upload Class Room 1", "Upload Class Room 2", "Upload Computer Lab",
                "Upload Women's Toilet", "Upload Men's Toilet"), texts(slots, R.id.textView));
        // The seven slots are in a fixed order, and a file's number is the slot index plus one.
        // Slots 0 and 1 hold 001 and 002, and the other five are empty strings.
        assertEquals(Arrays.asList(HOME + "TCIMAGES/401/001.png", HOME + "TCIMAGES/401/002.png", "", "", "", "", ""), urls(images));

        // Index 5 is the "Upload Women's Toilet" slot, so its upload becomes file 006.
        slots.getChildAt(5).performClick();
        assertEquals("Upload Women's Toilet is clicked", ShadowToast.getTextOfLatestToast());
        // The click asks for camera and storage permissions. The test grants them in the shadow
        // application and then calls onRequestPermissionsResult itself, because Robolectric does
        // not answer permission requests on its own.
        ShadowActivity.PermissionsRequest asked = shadowOf(images).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        shadowOf(images.getApplication()).grantPermissions(asked.requestedPermissions);
        images.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // In the chooser, item 0 leads to ACTION_IMAGE_CAPTURE (asserted here), and item 1 leads
        // to ACTION_PICK (asserted in the next test).
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 4×3 bitmap is returned in the "data" extra, the form a camera capture without an
        // output file uses.
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowOf(images).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        texts(slots);
        // assertSame proves the slot shows the very bitmap object from the result rather than a
        // decoded copy.
        assertSame(photo, ((BitmapDrawable) ((ImageView) slots.getChildAt(5).findViewById(R.id.imageView)).getDrawable()).getBitmap());

        // The upload runs asynchronously. After it finishes, the stored list keeps 001 and 002
        // first and appends 006.jpg.
        PortalTestSupport.idleUntil(() -> centreImages().contains("TCIMAGES/401/006.jpg"));
        assertEquals(Arrays.asList("TCIMAGES/401/001.png", "TCIMAGES/401/002.png", "TCIMAGES/401/006.jpg"), centreImages());
        // The stored bytes must equal this same bitmap compressed as JPEG at quality 100.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        assertArrayEquals(jpeg.toByteArray(), read(HOME + "TCIMAGES/401/006.jpg"));

        // A fresh screen built from the same intent reloads from the portal. Index 5 now carries
        // the uploaded URL, which confirms the mapping from slot 5 to file 006.
        TrainingCenterImagesActivity reopened = Robolectric.buildActivity(TrainingCenterImagesActivity.class, open).setup().get();
        PortalTestSupport.idleUntil(() -> !reopened.arrayList.get(0).getUrl().isEmpty());
        assertEquals(Arrays.asList(HOME + "TCIMAGES/401/001.png", HOME + "TCIMAGES/401/002.png", "", "", "", HOME + "TCIMAGES/401/006.jpg", ""), urls(reopened));
    }

    @Test
    public void unreadablePictureIsRefusedAndACameraPictureOutlivesRecreationAndReload() throws Exception {
        TrainingCentersListActivity centres = centres();
        ((RecyclerView) centres.findViewById(R.id.tcsList)).getChildAt(0).performClick();
        ActivityController<TrainingCenterImagesActivity> controller = Robolectric.buildActivity(TrainingCenterImagesActivity.class,
                shadowOf(centres).getNextStartedActivity()).setup();
        TrainingCenterImagesActivity images = controller.get();
        PortalTestSupport.idleUntil(() -> !images.arrayList.get(0).getUrl().isEmpty());
        RecyclerView slots = images.findViewById(R.id.tcsListImages);
        texts(slots);
        // With both permissions already granted, the slot click goes straight to the chooser
        // without a permission round.
        shadowOf(images.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        slots.getChildAt(5).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The gallery answer cannot be read, so the screen shows a toast; the slot is then retried
        // through the camera.
        shadowOf(images).receiveResult(gallery.intent, Activity.RESULT_OK, PortalTestSupport.unreadableGalleryPick(images));
        assertEquals("Unable to read the chosen image", ShadowToast.getTextOfLatestToast());

        slots.getChildAt(5).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(images).getNextStartedActivityForResult();
        // Made again while the camera is open; the new screen's images arrive before the picture.
        TrainingCenterImagesActivity again = controller.recreate().get();
        PortalTestSupport.idleUntil(() -> !again.arrayList.get(0).getUrl().isEmpty());
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // The result for the camera intent from the first instance is delivered to the recreated
        // one.
        shadowOf(again).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // This checks the slot model rather than the view: item 5 keeps the drawable even though
        // the reload replaced the slot data.
        assertSame(photo, ((BitmapDrawable) again.arrayList.get(5).getDrawable()).getBitmap());

        // The recreated screen still uploads under the slot 5 name 006.jpg.
        PortalTestSupport.idleUntil(() -> centreImages().contains("TCIMAGES/401/006.jpg"));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        assertArrayEquals(jpeg.toByteArray(), read(HOME + "TCIMAGES/401/006.jpg"));
    }

    @Test
    public void centreHomeShowsItsCountsAndOpensItsScreens() {
        TCDashboardActivity home = centreHome();
        // Expected counts are 1 ongoing, 4 total, 1 pending approval and 3 registered candidates.
        assertEquals("1", text(home, R.id.on_going_batches));
        assertEquals("4", text(home, R.id.total_batches));
        assertEquals("1", text(home, R.id.pending_approval));
        assertEquals("3", text(home, R.id.register_candidates));

        // tap returns the intent the click started, which here becomes the start intent of the
        // notifications screen.
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class, tap(home, R.id.notification_tv)).setup().get();
        PortalTestSupport.idleUntil(() -> texts(notifications.findViewById(R.id.recyclerView), R.id.notification_message).size() == 1);
        assertEquals("Upload the centre images before Friday", texts(notifications.findViewById(R.id.recyclerView), R.id.notification_message).get(0));
        assertEquals(TCOngoingBatchesActivity.class.getName(), tap(home, R.id.training_centers_tv).getComponent().getClassName());
        // Logout starts the login screen and removes the saved LoginResponse, so reading it back
        // gives null.
        assertEquals(LoginActivity.class.getName(), tap(home, R.id.logoutIcon).getComponent().getClassName());
        assertNull(PreferenceManager.getSavedObjectFromPreference(home, "LoginResponse", LoginResponse.class));
    }

    @Test
    public void ongoingBatchesListTheCentresRunningBatchAndOpenItsAttendance() {
        TCOngoingBatchesActivity batches = ongoing();
        RecyclerView list = batches.findViewById(R.id.tcBatchList);
        assertEquals(Arrays.asList("RSA-RVS-01", "Retail Sales Associate", "State Skill Scheme"), texts(list, R.id.name, R.id.aliasName, R.id.district, R.id.status));
        list.getChildAt(0).performClick();
        assertEquals(TCBatchAttendanceActivity.class.getName(), shadowOf(batches).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void attendanceShowsPresentAndAbsentForTodayThenForAnEarlierDate() {
        TCOngoingBatchesActivity batches = ongoing();
        ((RecyclerView) batches.findViewById(R.id.tcBatchList)).getChildAt(0).performClick();
        TCBatchAttendanceActivity attendance = Robolectric.buildActivity(TCBatchAttendanceActivity.class, shadowOf(batches).getNextStartedActivity()).setup().get();
        RecyclerView list = attendance.findViewById(R.id.tcBatchList);
        // Reading the three ids together interleaves each section header with its children's names
        // and times.
        int[] ids = {R.id.section, R.id.child_name, R.id.child_time};
        PortalTestSupport.idleUntil(() -> !texts(list, ids).isEmpty());
        // The Present header has a space before the count and the Absent header has none. Absent
        // children show "Absent" in place of a time range.
        assertEquals(Arrays.asList("Present (2)", "Suresh Babu", "09:02 - 13:05", "Lakshmi Devi", "09:10 - 13:00", "Absent(1)", "Kiran Teja", "Absent"), texts(list, ids));
        EditText date = attendance.findViewById(R.id.et_start_date);
        SimpleDateFormat dmy = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar day = Calendar.getInstance();
        // The date field starts at today in dd-MM-yyyy.
        assertEquals(dmy.format(day.getTime()), date.getText().toString());

        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // 31 days is 2,678,400,000 ms. The accepted window is 31 days back up to, but not
        // including, 27 days back, so a minimum set one calendar month earlier passes whether that
        // month had 28 or 31 days.
        long monthAgo = day.getTimeInMillis() - 31L * 24 * 3600 * 1000;
        assertTrue(picker.getDatePicker().getMinDate() >= monthAgo && picker.getDatePicker().getMinDate() < monthAgo + 4L * 24 * 3600 * 1000);
        // The maximum must lie before the current clock, so today itself is the latest date that
        // can be chosen.
        assertTrue(picker.getDatePicker().getMaxDate() < System.currentTimeMillis());
        day.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date listener run before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dmy.format(day.getTime()), date.getText().toString());
        // Submitting reloads the attendance for yesterday. On that day all three were present, so
        // only the two headers remain.
        tap(attendance, R.id.btn_submit);
        PortalTestSupport.idleUntil(() -> texts(list, R.id.section).contains("Absent(0)"));
        assertEquals(Arrays.asList("Present (3)", "Absent(0)"), texts(list, R.id.section));

        // With an empty date, submit is refused with a toast instead of loading.
        date.setText("");
        tap(attendance, R.id.btn_submit);
        assertEquals("Please Select Date", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Slot URLs in slot order, with an empty string for each slot that has no image.
     */
    private static List<String> urls(TrainingCenterImagesActivity images) {
        List<String> out = new ArrayList<>();
        for (TCImages slot : images.arrayList) {
            out.add(slot.getUrl());
        }
        return out;
    }

    /**
     * Collects the image paths stored for centre 401 from the portal data, in their stored order.
     * The result is empty when no centre has id 401 or its images array is empty.
     */
    private static List<String> centreImages() {
        List<String> out = new ArrayList<>();
        for (JsonElement centre : PortalTestSupport.data().getAsJsonArray("centers")) {
            if (centre.getAsJsonObject().get("id").getAsLong() == 401) {
                for (JsonElement image : centre.getAsJsonObject().getAsJsonArray("images")) {
                    out.add(image.getAsString());
                }
            }
        }
        return out;
    }
}
