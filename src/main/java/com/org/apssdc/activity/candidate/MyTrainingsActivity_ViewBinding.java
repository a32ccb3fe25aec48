/*
 * Binder that ButterKnife.bind(activity) uses to fill MyTrainingsActivity's RecyclerView field
 * from the decor view and to set it back to null on unbind.
 */
package com.org.apssdc.activity.candidate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class MyTrainingsActivity_ViewBinding implements Unbinder {
  private MyTrainingsActivity target;

  @UiThread
  public MyTrainingsActivity_ViewBinding(MyTrainingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrainingsActivity_ViewBinding(MyTrainingsActivity target, View source) {
    this.target = target;

    // Fails with an exception if no RecyclerView with id my_trainings is in the inflated layout.
    target.my_trainings_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_trainings, "field 'my_trainings_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainingsActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_trainings_recycler_view = null;
  }
}
