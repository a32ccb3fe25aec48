/*
 * Connects a GeoFenceHeadOfficeActivity to its layout by looking up five views by id and storing
 * them in the activity's fields, then nulls those fields on unbind. The one-argument constructor
 * searches the window's decor view, so it works only after the activity's content view is set.
 * Unbind may run only once.
 */
package com.org.apssdc.activity.headoffice;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;
import com.org.apssdc.view.SegmentedGroup;

public class GeoFenceHeadOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; it is null afterwards, which is how a repeated
   * unbind is detected and rejected.
   */
  private GeoFenceHeadOfficeActivity target;

  @UiThread
  public GeoFenceHeadOfficeActivity_ViewBinding(GeoFenceHeadOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeoFenceHeadOfficeActivity_ViewBinding(GeoFenceHeadOfficeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has a different type.
    target.attendanceBtn = Utils.findRequiredViewAsType(source, R.id.mark_continue, "field 'attendanceBtn'", Button.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
    target.in_time_rb = Utils.findRequiredViewAsType(source, R.id.in_time_rb, "field 'in_time_rb'", RadioButton.class);
    target.out_time_rb = Utils.findRequiredViewAsType(source, R.id.out_time_rb, "field 'out_time_rb'", RadioButton.class);
    target.spinnerUsername = Utils.findRequiredViewAsType(source, R.id.spinner_username, "field 'spinnerUsername'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoFenceHeadOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceBtn = null;
    target.segmentedGroup = null;
    target.in_time_rb = null;
    target.out_time_rb = null;
    target.spinnerUsername = null;
  }
}
