/*
 * Assigns TPDashboardDetailActivity's mapView and imageRecyclerView fields from a view tree and
 * routes clicks on edit_btn to onClickEditButton; unbind undoes all of this, once.
 */
package com.org.apssdc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.org.apssdc.R;

public class TPDashboardDetailActivity_ViewBinding implements Unbinder {
  private TPDashboardDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View editBtnView;

  @UiThread
  public TPDashboardDetailActivity_ViewBinding(TPDashboardDetailActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TPDashboardDetailActivity_ViewBinding(final TPDashboardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_btn, "method 'onClickEditButton'");
    editBtnView = view;
    // Repeated taps in quick succession are suppressed, so one burst does not launch the edit
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TPDashboardDetailActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.imageRecyclerView = null;

    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
