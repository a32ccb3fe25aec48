/*
 * Wires AssessmentActivity's RecyclerView field to its view in the layout, and clears it again on
 * unbind.
 */
package com.org.apssdc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class AssessmentActivity_ViewBinding implements Unbinder {
  private AssessmentActivity target;

  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    // Uses the window's decor view as the root, so the ID is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentActivity_ViewBinding(AssessmentActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.assesment_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssessmentActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
