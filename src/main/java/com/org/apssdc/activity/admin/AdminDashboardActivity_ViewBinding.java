/*
 * Connects AdminDashboardActivity to its layout: it looks up the four count text views in the
 * given root view and assigns them to the activity's fields, and it sets click listeners on the
 * notification and logout views that call the matching activity methods. The two clickable views
 * are kept so unbind can detach their listeners; unbind also clears the fields and may be called
 * only once.
 */
package com.org.apssdc.activity.admin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class AdminDashboardActivity_ViewBinding implements Unbinder {
  private AdminDashboardActivity target;

  private View postNotificationTvView;

  private View logoutTvView;

  public AdminDashboardActivity_ViewBinding(AdminDashboardActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public AdminDashboardActivity_ViewBinding(final AdminDashboardActivity target, View source) {
    this.target = target;

    View view;
    target.trained_count_tv = Utils.findRequiredViewAsType(source, R.id.trained_count, "field 'trained_count_tv'", TextView.class);
    target.placed_count_tv = Utils.findRequiredViewAsType(source, R.id.placed_count, "field 'placed_count_tv'", TextView.class);
    target.under_training_count_tv = Utils.findRequiredViewAsType(source, R.id.under_training_count, "field 'under_training_count_tv'", TextView.class);
    target.certified_count_tv = Utils.findRequiredViewAsType(source, R.id.certified_count, "field 'certified_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_notification_tv, "method 'onClickPostNotifications'");
    postNotificationTvView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on another, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'onClickLogout'");
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  public void unbind() {
    AdminDashboardActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trained_count_tv = null;
    target.placed_count_tv = null;
    target.under_training_count_tv = null;
    target.certified_count_tv = null;

    postNotificationTvView.setOnClickListener(null);
    postNotificationTvView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
  }
}
