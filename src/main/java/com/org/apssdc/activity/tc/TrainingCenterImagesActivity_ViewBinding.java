/*
 * Binds the RecyclerView with id tcsListImages into the activity's trainingCentersImagesRV field,
 * searching the window's decor view by default, and clears the field on unbind. A view that is
 * missing or of the wrong type fails at bind time with a message naming the field.
 */
package com.org.apssdc.activity.tc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TrainingCenterImagesActivity_ViewBinding implements Unbinder {
  private TrainingCenterImagesActivity target;

  public TrainingCenterImagesActivity_ViewBinding(TrainingCenterImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCenterImagesActivity_ViewBinding(TrainingCenterImagesActivity target, View source) {
    this.target = target;

    target.trainingCentersImagesRV = Utils.findRequiredViewAsType(source, R.id.tcsListImages, "field 'trainingCentersImagesRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingCenterImagesActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingCentersImagesRV = null;
  }
}
