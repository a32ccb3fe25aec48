/*
 * Assigns AcademicTrainingsActivity's spinner, recycler view and search view fields from its
 * window, and clears them again in unbind. A lookup throws an error naming the field if a view is
 * missing or of another type. No click listeners are attached here.
 */
package com.org.apssdc.activity.academic;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class AcademicTrainingsActivity_ViewBinding implements Unbinder {
  private AcademicTrainingsActivity target;

  @UiThread
  public AcademicTrainingsActivity_ViewBinding(AcademicTrainingsActivity target) {
    // Binds against the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicTrainingsActivity_ViewBinding(AcademicTrainingsActivity target, View source) {
    this.target = target;

    target.spinnerDistricts = Utils.findRequiredViewAsType(source, R.id.sp_district, "field 'spinnerDistricts'", AppCompatSpinner.class);
    target.training_recycler_view = Utils.findRequiredViewAsType(source, R.id.training_rv, "field 'training_recycler_view'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicTrainingsActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerDistricts = null;
    target.training_recycler_view = null;
    target.searchView = null;
  }
}
