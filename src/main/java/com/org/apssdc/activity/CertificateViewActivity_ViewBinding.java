/*
 * Binds CertificateViewActivity's image view and routes download-button clicks to
 * onDownloadClicked. It keeps the button reference so the listener can be removed on unbind.
 */
package com.org.apssdc.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class CertificateViewActivity_ViewBinding implements Unbinder {
  private CertificateViewActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View btnDownloadView;

  public CertificateViewActivity_ViewBinding(CertificateViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificateViewActivity_ViewBinding(final CertificateViewActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onDownloadClicked'");
    btnDownloadView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one burst
    // triggers a single download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CertificateViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Removing the listener stops the button from calling into an activity that is gone.
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
