/*
 * Robolectric tests for the candidate's certificates: the list of applied batches, opening one
 * certificate, saving it to the gallery, and the cases with no certificate or no applications. The
 * certificate helper opens the list from its dashboard tile, waits for two rows, taps the row
 * whose batch name matches, and returns the intent that tap started. Tests then build
 * CertificateViewActivity from that intent. Download is checked twice, first without the storage
 * permission and then with it granted.
 */
package com.org.apssdc.activity;

import static com.org.apssdc.PortalTestSupport.click;
import static com.org.apssdc.activity.CandidateScreens.row;
import static com.org.apssdc.PortalTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.PortalTestSupport;
import com.org.apssdc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {

    @Before
    public void setUp() {
        // Runs before every test, and the batches and certificates asserted below assume the state
        // it sets up.
        PortalTestSupport.reset();
    }

    @Test
    public void certificatesListTheAppliedBatchesAndARowOpensItsCertificate() {
        Intent view = certificate("RSA-HLV-00");
        assertEquals(CertificateViewActivity.class.getName(), view.getComponent().getClassName());
        // RSA-HLV-00's row carries application id 702; a missing extra would read as the default
        // 0.
        assertEquals(702L, view.getLongExtra("app_id", 0));
    }

    @Test
    public void certificateLoadsAndDownloadSavesItToTheGallery() {
        CertificateViewActivity certificate = Robolectric.buildActivity(CertificateViewActivity.class, certificate("RSA-HLV-00")).setup().get();
        final ImageView image = certificate.findViewById(R.id.imageView);
        // Download is tapped only after the certificate image has loaded into the ImageView.
        PortalTestSupport.idleUntil(() -> image.getDrawable() != null);

        click(certificate.findViewById(R.id.btn_download));
        // Without the permission, the tap requests WRITE_EXTERNAL_STORAGE and shows no toast, so
        // nothing is saved yet.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(certificate).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Once the permission is granted, the same tap must save the image and report a MediaStore
        // content URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(certificate.findViewById(R.id.btn_download));
        // The toast text is passed as the failure message, so a wrong message shows up in the
        // report.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Image Saved Successfully @ content://media/"));
    }

    @Test
    public void applicationWithoutCertificateSaysNoneFound() {
        CertificateViewActivity certificate = Robolectric.buildActivity(CertificateViewActivity.class, certificate("WLD-HLV-01")).setup().get();
        // WLD-HLV-01 has no certificate, so the screen reports this by toast once loading
        // finishes.
        PortalTestSupport.idleUntil(() -> "No Certificate Found".equals(ShadowToast.getTextOfLatestToast()));

        // Clears the earlier toast so the assertion below reads the toast produced by the download
        // tap.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(certificate.findViewById(R.id.btn_download));
        assertEquals("No Certificate Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutApplicationsIsToldNoBatchesApplied() {
        // Signs in as admin and starts CertificatesActivity directly rather than through the
        // candidate dashboard.
        PortalTestSupport.signIn("admin", "Admin@123");
        CertificatesActivity certificates = Robolectric.buildActivity(CertificatesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificatesActivity.class)).setup().get();
        PortalTestSupport.idleUntil(() -> "No Batches Applied".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves the list empty as well as showing the toast.
        assertEquals(0, ((RecyclerView) certificates.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Opens Certificates from its dashboard tile and taps the batch's row; returns what it starts. */
    private static Intent certificate(String batch) {
        CertificatesActivity certificates = CandidateScreens.open(CertificatesActivity.class, R.id.dashboard_certificates);
        final RecyclerView list = certificates.findViewById(R.id.recyclerView);
        // Both applied batches must be present before any row is read.
        PortalTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Loops over the two rows awaited above and taps each whose batch name matches; if none
        // match, nothing is started and the method returns null.
        for (int i = 0; i < 2; i++) {
            View row = row(list, i);
            if (text(row, R.id.applied_batch_name).equals(batch)) {
                click(row);
            }
        }
        return shadowOf(certificates).getNextStartedActivity();
    }
}
