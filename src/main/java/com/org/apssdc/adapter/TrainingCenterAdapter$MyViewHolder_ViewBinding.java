/*
 * Connects the four TextView fields of a TrainingCenterAdapter.MyViewHolder to views found by id
 * in the row, and releases them on unbind.
 */
package com.org.apssdc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TrainingCenterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingCenterAdapter.MyViewHolder target;

  public TrainingCenterAdapter$MyViewHolder_ViewBinding(TrainingCenterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes findRequiredViewAsType throw
    // IllegalStateException, so every row layout used needs all four ids.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'titleTv'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTV'", TextView.class);
    target.districtTV = Utils.findRequiredViewAsType(source, R.id.district, "field 'districtTV'", TextView.class);
    target.aliasNameTV = Utils.findRequiredViewAsType(source, R.id.aliasName, "field 'aliasNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingCenterAdapter.MyViewHolder target = this.target;
    // Clearing target first means unbind can run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.statusTV = null;
    target.districtTV = null;
    target.aliasNameTV = null;
  }
}
