/*
 * Binds the activity's RecyclerView field to the view with id tcBatchList and clears it on unbind.
 * The one-argument constructor searches the window's decor view, and a view that is missing or of
 * the wrong type fails at bind time with a message naming the field.
 */
package com.org.apssdc.activity.tc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TCOngoingBatchesActivity_ViewBinding implements Unbinder {
  private TCOngoingBatchesActivity target;

  public TCOngoingBatchesActivity_ViewBinding(TCOngoingBatchesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TCOngoingBatchesActivity_ViewBinding(TCOngoingBatchesActivity target, View source) {
    this.target = target;

    target.tcBatchesList = Utils.findRequiredViewAsType(source, R.id.tcBatchList, "field 'tcBatchesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TCOngoingBatchesActivity target = this.target;
    // Because the first unbind nulls target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcBatchesList = null;
  }
}
