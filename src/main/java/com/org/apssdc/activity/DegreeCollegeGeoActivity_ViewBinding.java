/*
 * Looks up the attendance button, user spinner, two college text views, the segmented group and
 * the in-time radio button in a DegreeCollegeGeoActivity's window and stores them in the
 * activity's fields. Unbind nulls those fields again and may be called only once.
 */
package com.org.apssdc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;
import com.org.apssdc.view.SegmentedGroup;

public class DegreeCollegeGeoActivity_ViewBinding implements Unbinder {
	private DegreeCollegeGeoActivity target;


	public DegreeCollegeGeoActivity_ViewBinding(DegreeCollegeGeoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each view must exist under its id with the stated type, or the lookup throws and binding
	 * stops. No click listeners are attached, so unbind only has to clear the fields.
	 */
	public DegreeCollegeGeoActivity_ViewBinding(DegreeCollegeGeoActivity target, View source) {
		this.target = target;

		target.attendanceBtn = Utils.findRequiredViewAsType(source, R.id.mark_continue, "field 'attendanceBtn'", Button.class);
		target.spinnerUsername = Utils.findRequiredViewAsType(source, R.id.spinner_username, "field 'spinnerUsername'", AppCompatSpinner.class);
		target.collegeNameTV = Utils.findRequiredViewAsType(source, R.id.college_name, "field 'collegeNameTV'", TextView.class);
		target.collegeDistrictTV = Utils.findRequiredViewAsType(source, R.id.college_district, "field 'collegeDistrictTV'", TextView.class);
		target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
		target.in_time_rb = Utils.findRequiredViewAsType(source, R.id.in_time_rb, "field 'in_time_rb'", RadioButton.class);
	}

	@Override
	public void unbind() {
		DegreeCollegeGeoActivity target = this.target;
		// A null target means unbind already ran, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.attendanceBtn = null;
		target.spinnerUsername = null;
		target.collegeNameTV = null;
		target.collegeDistrictTV = null;
		target.segmentedGroup = null;
		target.in_time_rb = null;
	}
}
