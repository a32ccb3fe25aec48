/*
 * Binds a GeoFenceCoordActivity's attendance button, three spinners for college, college type and
 * district, the segmented group and the in-time radio button from its window into the activity's
 * fields. Unbind sets them back to null and can run only once.
 */
package com.org.apssdc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;
import com.org.apssdc.view.SegmentedGroup;

public class GeoFenceCoordActivity_ViewBinding implements Unbinder {
	private GeoFenceCoordActivity target;

	public GeoFenceCoordActivity_ViewBinding(GeoFenceCoordActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * All six ids are required. A missing id, or a view of another type, makes Butter Knife throw
	 * here with the field named in its message.
	 */
	public GeoFenceCoordActivity_ViewBinding(GeoFenceCoordActivity target, View source) {
		this.target = target;

		target.attendanceBtn = Utils.findRequiredViewAsType(source, R.id.mark_continue, "field 'attendanceBtn'", Button.class);
		target.spinnerColleges = Utils.findRequiredViewAsType(source, R.id.spinner_college, "field 'spinnerColleges'", AppCompatSpinner.class);
		target.spinnerCollegeType = Utils.findRequiredViewAsType(source, R.id.spinner_college_type, "field 'spinnerCollegeType'", AppCompatSpinner.class);
		target.spinnerDistricts = Utils.findRequiredViewAsType(source, R.id.spinner_districts, "field 'spinnerDistricts'", AppCompatSpinner.class);
		target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
		target.in_time_rb = Utils.findRequiredViewAsType(source, R.id.in_time_rb, "field 'in_time_rb'", RadioButton.class);
	}

	@Override
	public void unbind() {
		GeoFenceCoordActivity target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.attendanceBtn = null;
		target.spinnerColleges = null;
		target.spinnerCollegeType = null;
		target.spinnerDistricts = null;
		target.segmentedGroup = null;
		target.in_time_rb = null;
	}
}
