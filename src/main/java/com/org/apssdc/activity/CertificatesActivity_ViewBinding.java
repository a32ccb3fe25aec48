/*
 * Wires CertificatesActivity's RecyclerView field to its view in the layout, and clears it again
 * on unbind.
 */
package com.org.apssdc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class CertificatesActivity_ViewBinding implements Unbinder {
  private CertificatesActivity target;

  public CertificatesActivity_ViewBinding(CertificatesActivity target) {
    // The decor view is the root, so the ID is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CertificatesActivity_ViewBinding(CertificatesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CertificatesActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
