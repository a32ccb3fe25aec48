/*
 * Lets the user attach a photo to each of seven fixed slots of a training center and uploads each
 * photo as soon as it is picked. The grid starts with placeholder slots; then getImages fetches
 * the stored file paths, and setImageData rebuilds the slots with their URLs. A tap stores the
 * slot in selectedTCImage, checks permissions through EasyPermissions and opens a
 * camera-or-gallery chooser. onActivityResult then puts the new drawable into the slot, and
 * replaceTCImage redraws the grid and sends a multipart upload. selectedTCImage is the state that
 * ties these steps together, and its name is kept across recreation.
 */
package com.org.apssdc.activity.tc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.TCImagesAdapter;
import com.org.apssdc.model.TCImage;
import com.org.apssdc.model.TCImages;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.network.VolleyMultipartRequest;
import com.org.apssdc.network.VolleySingleton;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class TrainingCenterImagesActivity extends BaseNavigationActivity implements TCImagesAdapter.ItemListener, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks{

    public static final String TAG = TrainingCenterImagesActivity.class.getSimpleName();

    /**
     * Bound in onSubContentViewCreated, so it can only be used once the sub content view exists.
     */
    @BindView(R.id.tcsListImages)
    RecyclerView trainingCentersImagesRV;

    /**
     * Used as the typeId in both the image fetch and the upload URL. An intent with extras but no
     * TC_ID_KEY sets it to 0, and an intent with no extras keeps the initial value.
     */
    long tc_id = 3855;
    /**
     * Holds the seven slot objects shown in the grid; setImageData replaces it, and replaceTCImage
     * edits its entries in place.
     */
    ArrayList<TCImages> arrayList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_training_center_images);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            tc_id = extras.getLong("TC_ID_KEY", 0);
        }
        // A screen made again while the camera or gallery was open gets back the slot it picked for.
        if (savedInstanceState != null) {
            for (TCImages images : arrayList) {
                // Matches by the name saved in onSaveInstanceState; if no slot was saved,
                // getString yields null and equals never matches.
                if (images.getName().equals(savedInstanceState.getString("selected_slot"))) {
                    selectedTCImage = images;
                }
            }
        }

        // The fetch starts on every creation, including after recreation, so the slots are rebuilt
        // from the server each time.
        getImages();
    }

    @Override
    protected void onSubContentViewCreated(View view) {
        super.onSubContentViewCreated(view);
        ButterKnife.bind(this);
        setPageTitle("Upload Images");
        // Shows seven placeholder slots with empty URLs until getImages answers.
        setImageData(new ArrayList<>());
    }

    /**
     * The slot that a pending camera or gallery result belongs to. It is set on tap, restored from
     * saved state, and swapped for the matching list entry in replaceTCImage.
     */
    private TCImages selectedTCImage;

    @Override
    public void onItemClick(TCImages item) {
        ToastUtils.showShortMessage(item.getText()+" is clicked",this);
        selectedTCImage = item;
        // Goes through the permission check first, so the chooser opens only when storage read is
        // already granted or after EasyPermissions reruns this method.
        readImageTask();
    }

    private static final int RC_EXTERNAL_READ_PERM = 123;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the slot's name is saved, since a new instance builds its own slot objects.
        if (selectedTCImage != null) {
            outState.putString("selected_slot", selectedTCImage.getName());
        }
    }

    /**
     * Fetches the stored image paths for tc_id, parsed as TCImage. On success the slots are
     * rebuilt from getData().getFiles(); a null object or a false status shows the network message
     * instead.
     */
    private void getImages(){
        NetworkManager.getInstance(this).getTCImages(this, String.valueOf(tc_id), new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                if (networkResponse.responseObject != null) {
                    Logger.debug(TAG + networkResponse.responseObject);
                    TCImage response = (TCImage) networkResponse.responseObject;
                    if (response.getStatus()) {
                        // The file list is read by position: its first entry feeds the first slot,
                        // its second entry the second slot, and so on.
                        setImageData(response.getData().getFiles());
                    } else {
                        ToastUtils.showError(networkResponse.message, TrainingCenterImagesActivity.this);
                    }
                } else {
                    ToastUtils.showError(networkResponse.message, TrainingCenterImagesActivity.this);
                }
            }
        }, TCImage.class);
    }

    /**
     * Builds a new adapter over the list on each call, with this activity as the click listener,
     * and lays it out as a two-column vertical grid.
     */
    private void setImageAdapter(ArrayList<TCImages> icons){
        TCImagesAdapter adapter = new TCImagesAdapter(this, icons, this);
        trainingCentersImagesRV.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        trainingCentersImagesRV.setLayoutManager(layoutManager);
    }

    private void setImageData(List<String> images){
        // A non-empty list is swapped for a new one rather than cleared, so the adapter built
        // earlier keeps its old slot objects.
        if(arrayList.size()>0)
            arrayList = new ArrayList<>();
        // A null file list is treated as empty, which gives seven slots with empty URLs.
        if(images== null)
            images = new ArrayList<>();
        Drawable logo = getResources().getDrawable(R.drawable.logo);

        // Each slot i takes entry i when it exists, with the server prefix "/opt/FileUpload/"
        // replaced by the portal's home URL. So "/opt/FileUpload/a.jpg" becomes that URL followed
        // by "a.jpg". With three entries, slots four to seven get ""; entries past the seventh are
        // ignored.
        String url= images.size() >0 ?images.get(0).replace("/opt/FileUpload/", "https://www.skills-portal.example/home/"):"";
        arrayList.add(new TCImages("Upload Front View", logo, "#09A9FF",url,"001"));

        url= images.size() >1 ?images.get(1).replace("/opt/FileUpload/", "https://www.skills-portal.example/home/"):"";
        arrayList.add(new TCImages("Upload Inner View", logo, "#3E51B1",url,"002"));

        url= images.size() >2 ?images.get(2).replace("/opt/FileUpload/", "https://www.skills-portal.example/home/"):"";
        arrayList.add(new TCImages("Upload Class Room 1", logo, "#673BB7",url,"003"));

        url= images.size() >3 ?images.get(3).replace("/opt/FileUpload/", "https://www.skills-portal.example/home/"):"";
        arrayList.add(new TCImages("Upload Class Room 2", logo, "#4BAA50",url,"004"));

        url= images.size() >4 ?images.get(4).replace("/opt/FileUpload/", "https://www.skills-portal.example/home/"):"";
        arrayList.add(new TCImages("Upload Computer Lab", logo, "#F94336",url,"005"));

        url= images.size() >5 ?images.get(5).replace("/opt/FileUpload/", "https://www.skills-portal.example/home/"):"";
        arrayList.add(new TCImages("Upload Women's Toilet", logo, "#0A9B88",url,"006"));

        url= images.size() >6 ?images.get(6).replace("/opt/FileUpload/", "https://www.skills-portal.example/home/"):"";
        arrayList.add(new TCImages("Upload Men's Toilet", logo, "#0A9B88",url,"007"));
        setImageAdapter(arrayList);
    }

    /**
     * Checks only the storage-read permission, but the request asks for camera and storage
     * together, with the given rationale text.
     */
    @AfterPermissionGranted(RC_EXTERNAL_READ_PERM)
    public void readImageTask() {
        // Always check for permission before reading photos
        if (hasStorageReadPermission()) {
            selectImage();
        } else {
            // Ask for both permissions
            EasyPermissions.requestPermissions(
                    this,
                    "This Permission is used to read Photo from storage",
                    RC_EXTERNAL_READ_PERM,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Offers three choices. Request code 0 means camera and 1 means gallery, and onActivityResult
     * switches on those same numbers.
     */
    private void selectImage() {
        final CharSequence[] options = { "Take Photo", "Choose from Gallery","Cancel" };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose your profile picture");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their text, so renaming an entry in options needs the
                // same change here.
                if (options[item].equals("Take Photo"))
                {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 0);
                }
                else if (options[item].equals("Choose from Gallery"))
                {
                    Intent intent = new   Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                }
                else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result leaves the slot unchanged; any other result code is then checked for
        // RESULT_OK with data present.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // The camera intent is given no output URI, so the photo arrives as a
                        // Bitmap in the "data" extra.
                        Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                        BitmapDrawable drawable = new BitmapDrawable(this.getResources(), selectedImage);
                        selectedTCImage.setDrawable(drawable);
                        // Emptying the URL leaves the new drawable as the slot's image.
                        selectedTCImage.setUrl("");
                        replaceTCImage();
                    }

                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Uri selectedImage = data.getData();
                        // The gallery returns a content URI; the DATA column of that row gives a
                        // file path that Drawable.createFromPath can decode.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        if (selectedImage != null) {
                            Cursor cursor = getContentResolver().query(selectedImage,
                                    filePathColumn, null, null, null);
                            if (cursor != null) {
                                cursor.moveToFirst();

                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                String picturePath = cursor.getString(columnIndex);
                                // createFromPath returns null when the file cannot be decoded. The
                                // cursor is closed before that check, so the early break does not
                                // leave it open.
                                Drawable dr = Drawable.createFromPath(picturePath);
                                cursor.close();
                                if (dr == null) {
                                    // The path can't be read: the slot keeps its image and nothing is uploaded.
                                    ToastUtils.showError("Unable to read the chosen image", this);
                                    break;
                                }
                                selectedTCImage.setDrawable(dr);
                                selectedTCImage.setUrl("");
                                replaceTCImage();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Finds the list entry whose text matches the selection, ignoring case, copies the selection's
     * values into it (the list may have been rebuilt since the slot was tapped) and makes it the
     * selection, then redraws the grid and uploads.
     */
    private void replaceTCImage(){
        // If no entry's text matches, selectedTCImage stays the tapped object and is still
        // uploaded; if several entries match, the last one becomes the selection.
        for(TCImages images : arrayList){
            if(images.getText().equalsIgnoreCase(selectedTCImage.getText())){
                images.setName(selectedTCImage.getName());
                images.setDrawable(selectedTCImage.getDrawable());
                images.setColor(selectedTCImage.getColor());
                images.setUrl(selectedTCImage.getUrl());
                selectedTCImage = images;
            }
        }
        setImageAdapter(arrayList);
        uploadImages(selectedTCImage);
    }

    /**
     * Sends one multipart POST per picked image, with tc_id as the typeId and the slot's name as
     * the filename query value. The success listener does nothing, and a Volley error shows a
     * toast.
     */
    private void uploadImages(TCImages selectedTCImage) {

        String url = String.format("https://www.skills-portal.example/home/api/mobile/uploadtcimages?typeId=%s&filename=%s",tc_id,selectedTCImage.getName());
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(this, Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtils.showError("Error While Uploading Image", TrainingCenterImagesActivity.this);
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                // No text fields are sent; the file part is the whole payload.
                return new HashMap<>();
            }
            @Override
            protected Map<String, DataPart> getByteData() {
                // The body is built when Volley asks for it. The BitmapDrawable cast holds for
                // both paths: the camera path wraps its bitmap in one, and createFromPath returns
                // one for a decoded image.
                Map<String, DataPart> params = new HashMap<>();
                // Upload the selected image as a JPEG
                Bitmap bm = ((BitmapDrawable)selectedTCImage.getDrawable()).getBitmap();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail and gives the largest JPEG.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] bytes = byteArrayOutputStream.toByteArray();
                // The part is keyed "file" and named after the slot, so a slot named X is sent as
                // "X.jpg".
                params.put("file", new DataPart(selectedTCImage.getName() + ".jpg", bytes));
                return params;
            }
        };

        //adding the request to volley
        VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(volleyMultipartRequest);
    }


    private boolean hasStorageReadPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Forwarding here is what lets EasyPermissions call onPermissionsGranted or
     * onPermissionsDenied and rerun readImageTask.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @androidx.annotation.NonNull List<String> perms) {
        // This only logs; the chooser opens through the @AfterPermissionGranted rerun, not from
        // here.
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @androidx.annotation.NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this,perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Both rationale callbacks only log; neither one changes the flow.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d(TAG, "onRationaleDenied:" + requestCode);
    }
}
