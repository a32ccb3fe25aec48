/*
 * Lets an admin send a notification to one role, optionally with a picture. Creation binds the
 * views and asks the server for roles, which fill a spinner headed by a placeholder. When save is
 * tapped, the picked role, the typed text and any chosen camera or gallery image are sent as a
 * multipart POST. Image picking goes through a dialog that starts the camera or the gallery with
 * request codes 0 and 1, and onActivityResult sets the image view and the isImageAdded flag that
 * decides whether a file part is sent. A progress dialog stays up from sending until a reply or
 * error arrives, and a successful reply closes the screen.
 */
package com.org.apssdc.activity.admin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.SpinnerAdapter;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.PostNotification;
import com.org.apssdc.model.Roles;
import com.org.apssdc.model.RolesResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.network.VolleyMultipartRequest;
import com.org.apssdc.network.VolleySingleton;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostNotificationActivity extends BaseNavigationActivity {

    private static final String TAG = PostNotificationActivity.class.getSimpleName();
    @BindView(R.id.sp_roles)
    AppCompatSpinner spRoles;
    @BindView(R.id.post_notification_image)
    ImageView postIv;
    @BindView(R.id.notificationET)
    EditText notificationET;

    /**
     * Null until a real role is picked in the spinner; the save check reads it.
     */
    Roles selected_role;
    /**
     * Set only once a picture is placed in postIv; it decides whether the upload carries a file
     * part.
     */
    private boolean isImageAdded = false;
    private ProgressDialog progressDialog;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_post_notification);
        ButterKnife.bind(this);
        // Roles are requested after ButterKnife.bind, so spRoles is already assigned when the
        // reply fills it.
        getRoles();
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        setPageTitle("Post Notification");
    }

    @OnClick(R.id.post_notification_image)
    public void postImageViewClicked() {
        selectImage();
    }

    @OnClick(R.id.btn_save)
    public void postNotificationClicked() {
        // Sending needs a picked role whose id is not 0 and a non-empty message; the first check
        // that fails shows its toast, and nothing is sent.
        if (selected_role == null || selected_role.getId() == 0) {
            ToastUtils.showError("Please Select Role",this);
        }else if (notificationET.getText().toString().isEmpty()) {
            ToastUtils.showError("Notification Message can't be empty",this);
        } else {
            postNotificationWithImage();
        }
    }

    /**
     * Sends the role id and message as JSON through NetworkManager instead of multipart; on
     * success it shows the server's message and closes the screen.
     */
    private void postNotification() {
        JSONObject params = DataBuilder.postNotificationParams(String.valueOf(selected_role.getId()), notificationET.getText().toString());
        NetworkManager.getInstance(this).postNotification(this, params, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                if (networkResponse.success) {
                    ToastUtils.showShortMessage(networkResponse.message, PostNotificationActivity.this);
                    finish();
                } else {
                    ToastUtils.showShortMessage("Error While Posting Notification", PostNotificationActivity.this);
                }
            }
        }, PostNotification.class);
    }

    private void getRoles() {
        NetworkManager.getInstance(this).getRoles(this, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                // A null response object or an empty role list leaves the spinner without an
                // adapter and shows no message.
                if (networkResponse.responseObject != null) {
                    Logger.debug(TAG + " Roles " + networkResponse.responseObject);
                    RolesResponse roleResponse = (RolesResponse) networkResponse.responseObject;
                    if (roleResponse.getData() != null && roleResponse.getData().size() > 0) {
                        setSpinnerAdapter((ArrayList<Roles>) roleResponse.getData());
                    }
                }
            }
        }, RolesResponse.class);
    }

    /**
     * Reads a whole asset file as UTF-8 text, sizing the buffer from available(); any exception is
     * printed and an empty string is returned.
     */
    public String readFile(String fileName) {
        String text = "";
        try {

            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return text;
    }

    private void setSpinnerAdapter(ArrayList<Roles> rolesList) {
        Roles allRoles = new Roles();
        allRoles.setId(-1);
        allRoles.setRole("Select Roles");
        // The placeholder is inserted at index 0 of the list passed in, so the server's roles
        // shift one place down and position 0 is never a real role.
        rolesList.add(0, allRoles);

        SpinnerAdapter<Roles> dataAdapter = new SpinnerAdapter<Roles>(this,
                android.R.layout.simple_list_item_1, rolesList);

        spRoles.setAdapter(dataAdapter);

        spRoles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Choosing the placeholder at position 0 leaves selected_role as it was, so the
                // save check still sees the last real role picked, or null if none was.
                if (position != 0) {
                    selected_role = (Roles) spRoles.getItemAtPosition(position);
                }

            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void postNotificationWithImage() {
        // The dialog is shown first and each of the two listeners below dismisses it, so it stays
        // up for the whole request.
        showProgressDialog(this);
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(this, Request.Method.POST, "https://www.skills-portal.example/home/api/mobile/postNotifications",
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String resultResponse = new String(response.data);
                        dismissProgressDialog();
                        // The raw body is parsed as PostNotification JSON; a true status shows the
                        // server's message and closes the screen, otherwise the screen stays open
                        // with an error toast.
                        PostNotification postNotification = gson.fromJson(resultResponse, PostNotification.class);
                        if (postNotification.isStatus()) {
                            ToastUtils.showShortMessage(postNotification.getMessage(),PostNotificationActivity.this);
                            finish();
                        } else {
                            ToastUtils.showShortMessage("Error While Posting Notification", PostNotificationActivity.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgressDialog();
                        ToastUtils.showShortMessage("Error While Posting Notification", PostNotificationActivity.this);
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Text fields of the multipart form: a fixed key, the message as the value and the
                // selected role's id as reference_id.
                params.put("key", "NOTIFICATION");
                params.put("value", notificationET.getText().toString());
                params.put("reference_id", String.valueOf(selected_role.getId()));
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // Without a picture the map stays empty, so only the text fields are sent.
                if (isImageAdded) {
                    // get bitmap data from ImageView
                    Bitmap bitmap = ((BitmapDrawable) postIv.getDrawable()).getBitmap();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 50 has no effect and the full
                    // bitmap is encoded.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();

                    // The file name is the current time in whole seconds since the epoch followed
                    // by ".png".
                    String imagename = java.lang.Long.valueOf(System.currentTimeMillis() / 1000).toString();
                    params.put("file", new DataPart(imagename + ".png", imageBytes));
                }
                return params;
            }
        };

        // The request is queued on the shared Volley queue and runs asynchronously; its listeners
        // are called later on the main thread.
        VolleySingleton.getInstance(getBaseContext()).addToRequestQueue(volleyMultipartRequest);
    }

    private void selectImage() {
        // The option labels double as the keys the click handler compares, so renaming one here
        // requires the same change in the equals checks.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose your profile picture");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Request code 0 marks the camera and 1 the gallery; onActivityResult switches
                    // on these same values.
                    startActivityForResult(takePicture, 0);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, 1);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK && imageReturnedIntent != null) {
                    // The camera returns only a small bitmap in the "data" extra, which is wrapped
                    // in a BitmapDrawable so the upload can read it back as one.
                    Bitmap photo = (Bitmap) imageReturnedIntent.getExtras().get("data");
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), photo);
                    isImageAdded = true;
                    postIv.setImageDrawable(drawable);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK && imageReturnedIntent != null) {
                    Uri selectedImage = imageReturnedIntent.getData();
                    // The gallery returns a content Uri; the MediaStore DATA column is queried to
                    // get a file path the drawable can be decoded from.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    if (selectedImage != null) {
                        Cursor cursor = getContentResolver().query(selectedImage,
                                filePathColumn, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String picturePath = cursor.getString(columnIndex);
                            Drawable d = Drawable.createFromPath(picturePath);
                            // A path that can't be read gives no drawable, and then no picture is sent.
                            isImageAdded = d != null;
                            postIv.setImageDrawable(d);

                            cursor.close();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds and shows the dialog only when none exists, so repeated calls don't stack dialogs.
     * Cancelling it clears the field so the next call builds a fresh one, and a failure to show is
     * logged instead of thrown.
     */
    private ProgressDialog showProgressDialog(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, R.style.StyleProgressDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    progressDialog = null;
                }
            });
            try {
                progressDialog.show();
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
        return progressDialog;
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
        // The field is cleared even when the dialog was not showing, so the next show call always
        // creates a new one.
        progressDialog = null;
    }

}
