/*
 * Binder that ButterKnife.bind(activity) uses to assign MyJobsActivity's RecyclerView from the
 * window's decor view, and to clear it again on unbind.
 */
package com.org.apssdc.activity.candidate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class MyJobsActivity_ViewBinding implements Unbinder {
  private MyJobsActivity target;

  @UiThread
  public MyJobsActivity_ViewBinding(MyJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobsActivity_ViewBinding(MyJobsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id my_jobs or it is not a RecyclerView, so binding
    // must follow inflation of the sub layout.
    target.my_jobsRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_jobs, "field 'my_jobsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJobsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_jobsRecyclerView = null;
  }
}
