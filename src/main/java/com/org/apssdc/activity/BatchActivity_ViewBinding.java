/*
 * Wires BatchActivity's RecyclerView field to its view in the layout, and clears it again on
 * unbind.
 */
package com.org.apssdc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class BatchActivity_ViewBinding implements Unbinder {
  private BatchActivity target;

  public BatchActivity_ViewBinding(BatchActivity target) {
    // Searches from the decor view, meaning the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BatchActivity_ViewBinding(BatchActivity target, View source) {
    this.target = target;

    target.batchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.batches, "field 'batchesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BatchActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchesRecyclerView = null;
  }
}
