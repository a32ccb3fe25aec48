/*
 * Wires an EngineeringAttendance activity's seven view fields to the views in its layout by id,
 * and clears them again on unbind. A constructor fills the fields, and a later single call to
 * unbind sets them back to null, so the pair must run in that order.
 */
package com.org.apssdc.activity.engineering;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;
import com.org.apssdc.view.SegmentedGroup;

public class EngineeringAttendance_ViewBinding implements Unbinder {
  private EngineeringAttendance target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public EngineeringAttendance_ViewBinding(EngineeringAttendance target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringAttendance_ViewBinding(EngineeringAttendance target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.attendanceBtn = Utils.findRequiredViewAsType(source, R.id.mark_continue, "field 'attendanceBtn'", Button.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
    target.in_time_rb = Utils.findRequiredViewAsType(source, R.id.in_time_rb, "field 'in_time_rb'", RadioButton.class);
    target.out_time_rb = Utils.findRequiredViewAsType(source, R.id.out_time_rb, "field 'out_time_rb'", RadioButton.class);
    target.spinnerUsername = Utils.findRequiredViewAsType(source, R.id.spinner_username, "field 'spinnerUsername'", AppCompatSpinner.class);
    target.collegeNameTV = Utils.findRequiredViewAsType(source, R.id.college_name, "field 'collegeNameTV'", TextView.class);
    target.collegeDistrictTV = Utils.findRequiredViewAsType(source, R.id.college_district, "field 'collegeDistrictTV'", TextView.class);
  }

  @Override
  public void unbind() {
    EngineeringAttendance target = this.target;
    // A second unbind call throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.attendanceBtn = null;
    target.segmentedGroup = null;
    target.in_time_rb = null;
    target.out_time_rb = null;
    target.spinnerUsername = null;
    target.collegeNameTV = null;
    target.collegeDistrictTV = null;
  }
}
