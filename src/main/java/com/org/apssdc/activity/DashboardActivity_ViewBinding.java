/*
 * Connects a DashboardActivity to its layout. The constructor looks up four text views and the
 * logout image by id and stores them in the activity's fields. It then attaches a debounced click
 * listener to nine views, and each listener forwards the tap to the matching activity method.
 * Every clicked view is also kept in a field of this binder so that unbind can later detach its
 * listener. The binder holds the activity until unbind, which nulls the activity's fields and the
 * listeners and can run only once.
 */
package com.org.apssdc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class DashboardActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
	 */
	private DashboardActivity target;

	/**
	 * Clicked views are kept here only so unbind can remove their listeners. Of these, only the
	 * logout view is also cast and stored on the activity.
	 */
	private View logoutIVView;
	private View trainingsView;
	private View jobsView;
	private View notificationsView;
	private View assessmentsView;
	private View settingsView;
	private View myProgramsView;
	private View certificatesView;
	private View myJobsView;

	public DashboardActivity_ViewBinding(DashboardActivity target) {
		// Uses the window's decor view as the root, so every id below is searched across the whole
		// activity window.
		this(target, target.getWindow().getDecorView());
	}

	public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws, with the description string in its message, if the id is missing or
		// the view has the wrong type, so a layout lacking any of these ids cannot be bound.
		target.tvProgramCount = Utils.findRequiredViewAsType(source, R.id.tv_myprgcount, "field 'tvProgramCount'", TextView.class);
		target.tvJobCount = Utils.findRequiredViewAsType(source, R.id.tv_myjobscount, "field 'tvJobCount'", TextView.class);
		target.usernameTV = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameTV'", TextView.class);
		target.locationTV = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTV'", TextView.class);
		// The logout view is fetched once as a plain View and then cast for the activity field.
		// The same object gets the click listener and is kept in logoutIVView.
		view = Utils.findRequiredView(source, R.id.logoutIV, "field 'logoutIV' and method 'onClickLogoutBtn'");
		target.logoutIV = Utils.castView(view, R.id.logoutIV, "field 'logoutIV'", AppCompatImageView.class);
		logoutIVView = view;
		// DebouncingOnClickListener ignores clicks that arrive before the current one has been
		// handled, so a rapid double tap calls onClickLogoutBtn only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickLogoutBtn();
			}
		});
		// The remaining eight views are only click targets: they are stored in this binder, not on
		// the activity.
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
		view = Utils.findRequiredView(source, R.id.dashboard_assesments, "method 'OnClickAssessmentsBtn'");
		assessmentsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClickAssessmentsBtn();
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
		view = Utils.findRequiredView(source, R.id.dashboard_certificates, "method 'onClickCertificates'");
		certificatesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickCertificates();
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
	public void unbind() {
		// Reading and then clearing this.target first makes a second unbind throw instead of
		// re-clearing.
		DashboardActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvProgramCount = null;
		target.tvJobCount = null;
		target.usernameTV = null;
		target.locationTV = null;
		target.logoutIV = null;

		// Listeners are removed before the references are dropped because each anonymous listener
		// captures the activity, and the views would otherwise still reach it.
		logoutIVView.setOnClickListener(null);
		logoutIVView = null;
		trainingsView.setOnClickListener(null);
		trainingsView = null;
		jobsView.setOnClickListener(null);
		jobsView = null;
		notificationsView.setOnClickListener(null);
		notificationsView = null;
		assessmentsView.setOnClickListener(null);
		assessmentsView = null;
		settingsView.setOnClickListener(null);
		settingsView = null;
		myProgramsView.setOnClickListener(null);
		myProgramsView = null;
		certificatesView.setOnClickListener(null);
		certificatesView = null;
		myJobsView.setOnClickListener(null);
		myJobsView = null;
	}
}
