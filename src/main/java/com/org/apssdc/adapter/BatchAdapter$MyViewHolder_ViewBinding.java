/*
 * Fills the view fields of a batch row holder from its inflated row, and clears them again. The
 * constructor looks up seven views by id and stores them in the holder. unbind drops the holder
 * reference and every field, and a second unbind call throws.
 */
package com.org.apssdc.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class BatchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BatchAdapter.MyViewHolder target;

  /**
   * Each lookup fails with an error naming the quoted field if the id is missing from the row or
   * its view has another type, so the layout and the field types must stay in step.
   */
  public BatchAdapter$MyViewHolder_ViewBinding(BatchAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.start_date = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'start_date'", TextView.class);
    target.end_date = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'end_date'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.applyBtn = Utils.findRequiredViewAsType(source, R.id.apply_btn, "field 'applyBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BatchAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated call reaches the null check
    // above.
    this.target = null;

    target.title = null;
    target.start_date = null;
    target.end_date = null;
    target.start_time = null;
    target.end_time = null;
    target.duration = null;
    target.applyBtn = null;
  }
}
