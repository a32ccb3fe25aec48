/*
 * Assigns TrainingsActivity's district spinner, training list and search view from a view tree;
 * unbind later sets them back to null so the activity no longer holds them.
 */
package com.org.apssdc.activity;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TrainingsActivity_ViewBinding implements Unbinder {
  private TrainingsActivity target;

  @UiThread
  public TrainingsActivity_ViewBinding(TrainingsActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingsActivity_ViewBinding(TrainingsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its view id is missing or the view has
    // another type, so a layout without these views cannot bind.
    target.spinnerDistricts = Utils.findRequiredViewAsType(source, R.id.sp_district, "field 'spinnerDistricts'", AppCompatSpinner.class);
    target.training_recycler_view = Utils.findRequiredViewAsType(source, R.id.training_rv, "field 'training_recycler_view'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingsActivity target = this.target;
    // Blocks a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerDistricts = null;
    target.training_recycler_view = null;
    target.searchView = null;
  }
}
