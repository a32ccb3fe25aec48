/*
 * Connects the eight view fields of a TrainingAdapter.MyViewHolder, seven TextViews and one
 * Button, to views looked up by id in the row, and sets them back to null on unbind so the holder
 * stops referencing the row's views.
 */
package com.org.apssdc.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TrainingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingAdapter.MyViewHolder target;

  public TrainingAdapter$MyViewHolder_ViewBinding(TrainingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row or the view has
    // another type, so a layout lacking any of these ids fails when the holder is created.
    target.title = Utils.findRequiredViewAsType(source, R.id.training_desc_tv, "field 'title'", TextView.class);
    target.view_batches = Utils.findRequiredViewAsType(source, R.id.view_batches, "field 'view_batches'", Button.class);
    target.schemeName = Utils.findRequiredViewAsType(source, R.id.schemeName, "field 'schemeName'", TextView.class);
    target.jobCodeTv = Utils.findRequiredViewAsType(source, R.id.jobCodeTv, "field 'jobCodeTv'", TextView.class);
    target.maximum_age_tv = Utils.findRequiredViewAsType(source, R.id.maximum_age_tv, "field 'maximum_age_tv'", TextView.class);
    target.sectorTv = Utils.findRequiredViewAsType(source, R.id.sectorTv, "field 'sectorTv'", TextView.class);
    target.qualificationTv = Utils.findRequiredViewAsType(source, R.id.qualificationTv, "field 'qualificationTv'", TextView.class);
    target.descTV = Utils.findRequiredViewAsType(source, R.id.descTV, "field 'descTV'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingAdapter.MyViewHolder target = this.target;
    // The null check makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view_batches = null;
    target.schemeName = null;
    target.jobCodeTv = null;
    target.maximum_age_tv = null;
    target.sectorTv = null;
    target.qualificationTv = null;
    target.descTV = null;
  }
}
