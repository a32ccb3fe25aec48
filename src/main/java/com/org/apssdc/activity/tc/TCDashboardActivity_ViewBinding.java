/*
 * Binds TCDashboardActivity's four counter fields and sends clicks on the notification and
 * training-centre tiles to their handlers through debounced listeners. The constructor performs
 * every lookup and listener setup. unbind clears the fields, detaches both listeners and can run
 * only once.
 */
package com.org.apssdc.activity.tc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TCDashboardActivity_ViewBinding implements Unbinder {
  private TCDashboardActivity target;

  /**
   * Held, with trainingCentersTvView, only so unbind can remove the click listeners; neither tile
   * is exposed to the activity.
   */
  private View notificationTvView;

  private View trainingCentersTvView;

  /**
   * Uses the decor view as the search root, so the activity's content view must be in place first.
   */
  public TCDashboardActivity_ViewBinding(TCDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TCDashboardActivity_ViewBinding(final TCDashboardActivity target, View source) {
    this.target = target;

    View view;
    target.on_going_batches = Utils.findRequiredViewAsType(source, R.id.on_going_batches, "field 'on_going_batches'", TextView.class);
    target.total_batches = Utils.findRequiredViewAsType(source, R.id.total_batches, "field 'total_batches'", TextView.class);
    target.pending_approval = Utils.findRequiredViewAsType(source, R.id.pending_approval, "field 'pending_approval'", TextView.class);
    target.register_candidates = Utils.findRequiredViewAsType(source, R.id.register_candidates, "field 'register_candidates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notification_tv, "method 'onClickNotifications'");
    notificationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotifications();
      }
    });
    // view is reused for the second tile; its earlier value is already saved in
    // notificationTvView.
    view = Utils.findRequiredView(source, R.id.training_centers_tv, "method 'onClickTrainingCenters'");
    trainingCentersTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrainingCenters();
      }
    });
  }

  @Override
  public void unbind() {
    TCDashboardActivity target = this.target;
    // A second call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.on_going_batches = null;
    target.total_batches = null;
    target.pending_approval = null;
    target.register_candidates = null;

    // Both listeners capture the activity, so detaching them stops the tiles from keeping it
    // alive.
    notificationTvView.setOnClickListener(null);
    notificationTvView = null;
    trainingCentersTvView.setOnClickListener(null);
    trainingCentersTvView = null;
  }
}
