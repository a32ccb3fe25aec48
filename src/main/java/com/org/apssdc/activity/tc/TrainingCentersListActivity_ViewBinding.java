/*
 * Binds the view with id tcsList into trainingCentersList, using the window's decor view as the
 * default root, and sets the field back to null on unbind. A view that is missing or is not a
 * RecyclerView fails at bind time with a message naming the field.
 */
package com.org.apssdc.activity.tc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TrainingCentersListActivity_ViewBinding implements Unbinder {
  private TrainingCentersListActivity target;

  public TrainingCentersListActivity_ViewBinding(TrainingCentersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCentersListActivity_ViewBinding(TrainingCentersListActivity target, View source) {
    this.target = target;

    target.trainingCentersList = Utils.findRequiredViewAsType(source, R.id.tcsList, "field 'trainingCentersList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingCentersListActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingCentersList = null;
  }
}
