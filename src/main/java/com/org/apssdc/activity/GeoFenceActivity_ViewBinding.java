/*
 * Finds a GeoFenceActivity's attendance button, batch spinner, segmented group, in-time radio
 * button and two text views in its window and stores them on the activity. Unbind nulls them and
 * works only once.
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

public class GeoFenceActivity_ViewBinding implements Unbinder {
	private GeoFenceActivity target;

	public GeoFenceActivity_ViewBinding(GeoFenceActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public GeoFenceActivity_ViewBinding(GeoFenceActivity target, View source) {
		this.target = target;

		target.attendanceBtn = Utils.findRequiredViewAsType(source, R.id.mark_continue, "field 'attendanceBtn'", Button.class);
		target.spinnerBatches = Utils.findRequiredViewAsType(source, R.id.spinner_batches, "field 'spinnerBatches'", AppCompatSpinner.class);
		target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
		target.in_time_rb = Utils.findRequiredViewAsType(source, R.id.in_time_rb, "field 'in_time_rb'", RadioButton.class);
		target.collegeNameTV = Utils.findRequiredViewAsType(source, R.id.college_name, "field 'collegeNameTV'", TextView.class);
		// detailsTV is read from the college_district id, the same id that collegeDistrictTV uses
		// in DegreeCollegeGeoActivity's binding, so this layout must provide that id as a
		// TextView.
		target.detailsTV = Utils.findRequiredViewAsType(source, R.id.college_district, "field 'detailsTV'", TextView.class);
	}

	@Override
	public void unbind() {
		GeoFenceActivity target = this.target;
		// The target is cleared before the fields, so any later unbind throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.attendanceBtn = null;
		target.spinnerBatches = null;
		target.segmentedGroup = null;
		target.in_time_rb = null;
		target.collegeNameTV = null;
		target.detailsTV = null;
	}
}
