/*
 * Loads one certificate image for the application ID passed in the intent, and lets the user save
 * it to the device gallery. onCreate starts the fetch. On success, Glide loads the remote image
 * into imageView. The download button takes the bitmap back out of that view and stores it through
 * CapturePhotoUtils. Saving first needs write-storage permission, and a granted permission result
 * re-runs the download handler.
 */
package com.org.apssdc.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.model.CertificateResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.CapturePhotoUtils;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.ToastUtils;

public class CertificateViewActivity extends BaseNavigationActivity {
    private static final String TAG = "CertificateViewActivity";
    /**
     * Request code for the permission prompt raised from onDownloadClicked's else branch.
     */
    private static final int REQUEST_CODE = 111;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Stays 0 when the intent carries no extras, and 0 is then sent to the certificate request.
     */
    private long app_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_certificate_view);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            app_id = bundle.getLong("app_id");
        }
        // Touches imageView in onCreate, so the view must already be bound by
        // onSubContentViewCreated within setSubContentView.
        imageView.setDrawingCacheEnabled(true);

        getCertificate(app_id);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Certificate View");
    }

    @OnClick(R.id.btn_download)
    public void onDownloadClicked() {
        // On API 23 and above, a false result has already triggered a permission request inside
        // isStoragePermissionGranted.
        if (isStoragePermissionGranted()) {

            // Without a loaded certificate the image view holds no bitmap, and nothing is saved.
            if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                ToastUtils.showError("No Certificate Found", this);
                return;
            }
            // Safe cast, because the instanceof check above returned early for anything else.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            // The returned string is shown to the user as the save location.
            String url = CapturePhotoUtils.insertImage(getContentResolver(), bitmap, "Certificate_" + app_id, "Saved From SkillPortal Mobile");
            Toast.makeText(this, "Image Saved Successfully @ " + url, Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked, so a grant from either prompt (code 1 or REQUEST_CODE)
        // retries the download. A denial or an empty result does nothing.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);

            //resume tasks needing this permission
            onDownloadClicked();
        }
    }

    public boolean isStoragePermissionGranted() {
        // Runtime permissions exist only from API 23. Below that, the install-time grant is
        // assumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                // Uses request code 1, not REQUEST_CODE. It returns false right after asking, so
                // the caller must not proceed yet.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    private void getCertificate(long id) {
        NetworkManager.getInstance(this).getCertificates(this, id, null, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                if (response.responseObject != null) {
                    Logger.debug(TAG + response.responseObject);
                    CertificateResponse certificateResponse = (CertificateResponse) response.responseObject;
                    // Only the first entry of a non-empty data list is used. A false status, null
                    // data or an empty list all show the same error.
                    if (certificateResponse.isStatus() && certificateResponse.getData() != null && certificateResponse.getData().size() > 0) {
                        String filepath = certificateResponse.getData().get(0).getFilepath();
                        if (filepath != null) {
                            // Maps a server file path to a web path. For example,
                            // "/opt/FileUpload/SKILLPORTAL/c 1.png" becomes "/c 1.png". Encoding
                            // then turns the space into %20 and keeps '/', because '/' is in the
                            // allowed set. '%' is also allowed, so existing escapes are left as
                            // they are.
                            String path = filepath.replaceFirst("/opt/FileUpload/SKILLPORTAL", "");
                            path = "https://www.skillportal.example/home/" + Uri.encode(path, "@#&=*+-_.,:!?()/~'%");
                            // Loads asynchronously, so the download check can find no
                            // BitmapDrawable until the image has arrived.
                            Glide.with(CertificateViewActivity.this).load(path).into(imageView);
                        } else
                            ToastUtils.showError("No Certificate Found", CertificateViewActivity.this);
                    } else
                        ToastUtils.showError("No Certificate Found", CertificateViewActivity.this);
                }
            }
        }, CertificateResponse.class);
    }
}
