/*
 * Fills the four text views and the apply button of a job row holder by id, and clears them on
 * unbind. unbind may run only once; a second call throws because the holder reference is already
 * gone.
 */
package com.org.apssdc.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class JobsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JobsAdapter.MyViewHolder target;

  public JobsAdapter$MyViewHolder_ViewBinding(JobsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Field names differ from the view ids (titleTv is bound to R.id.title). The quoted name is
    // what a failed lookup reports.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.venueTv = Utils.findRequiredViewAsType(source, R.id.venue, "field 'venueTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTv'", TextView.class);
    target.applyBtn = Utils.findRequiredViewAsType(source, R.id.apply_btn, "field 'applyBtn'", Button.class);
  }

  @Override
  public void unbind() {
    JobsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call reaches the null check above.
    this.target = null;

    target.titleTv = null;
    target.venueTv = null;
    target.dateTv = null;
    target.locationTv = null;
    target.applyBtn = null;
  }
}
