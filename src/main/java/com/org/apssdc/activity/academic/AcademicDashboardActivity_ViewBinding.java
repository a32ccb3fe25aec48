/*
 * Connects AcademicDashboardActivity's annotated fields and click handlers to the views of its
 * window. The constructor looks up each view by id, assigns the five fields, and attaches
 * debouncing click listeners that call the matching activity methods. It keeps its own references
 * to the seven clicked views so unbind can detach their listeners later. Construction must happen
 * after the activity's layout is set, because lookups throw for missing views, and unbind may run
 * only once.
 */
package com.org.apssdc.activity.academic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class AcademicDashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AcademicDashboardActivity target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View logoutIVView;

  private View trainingsView;

  private View jobsView;

  private View settingsView;

  private View notificationsView;

  private View myProgramsView;

  private View myJobsView;

  @UiThread
  public AcademicDashboardActivity_ViewBinding(AcademicDashboardActivity target) {
    // The one-argument form searches the activity's whole decor view, so any view in the window's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicDashboardActivity_ViewBinding(final AcademicDashboardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the expected class,
    // and the quoted text names the field in that error.
    target.tvProgramCount = Utils.findRequiredViewAsType(source, R.id.tv_myprgcount, "field 'tvProgramCount'", TextView.class);
    target.tvJobCount = Utils.findRequiredViewAsType(source, R.id.tv_myjobscount, "field 'tvJobCount'", TextView.class);
    target.usernameTV = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameTV'", TextView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTV'", TextView.class);
    // The logout image is both a field and a click target, so it is found once, cast for the
    // field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.logoutIV, "field 'logoutIV' and method 'onClickLogoutBtn'");
    target.logoutIV = Utils.castView(view, R.id.logoutIV, "field 'logoutIV'", AppCompatImageView.class);
    logoutIVView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogoutBtn();
      }
    });
    // Views that only carry a handler are not stored in the activity, and their quoted text names
    // the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.dashboard_trainings, "method 'onClickTrainingBtn'");
    trainingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrainingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_jobs, "method 'onClickJobsBtn'");
    jobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJobsBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_notifications, "method 'onClickNotificationsBtn'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationsBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_settings, "method 'onclickSettingsBtn'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSettingsBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrograms, "method 'onClickMyPrograms'");
    myProgramsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyPrograms();
      }
    });
    view = Utils.findRequiredView(source, R.id.llJobs, "method 'onClickMyJobs'");
    myJobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyJobs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicDashboardActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvProgramCount = null;
    target.tvJobCount = null;
    target.usernameTV = null;
    target.locationTV = null;
    target.logoutIV = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    logoutIVView.setOnClickListener(null);
    logoutIVView = null;
    trainingsView.setOnClickListener(null);
    trainingsView = null;
    jobsView.setOnClickListener(null);
    jobsView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    myProgramsView.setOnClickListener(null);
    myProgramsView = null;
    myJobsView.setOnClickListener(null);
    myJobsView = null;
  }
}
