/*
 * Stores the RecyclerView with id training_rv from a JobsActivity's window into its
 * jobs_recycler_view field, failing if the id is absent. Unbind clears that field and throws on a
 * second call.
 */
package com.org.apssdc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class JobsActivity_ViewBinding implements Unbinder {
	private JobsActivity target;

	public JobsActivity_ViewBinding(JobsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public JobsActivity_ViewBinding(JobsActivity target, View source) {
		this.target = target;

		target.jobs_recycler_view = Utils.findRequiredViewAsType(source, R.id.training_rv, "field 'jobs_recycler_view'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		JobsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.jobs_recycler_view = null;
	}
}
