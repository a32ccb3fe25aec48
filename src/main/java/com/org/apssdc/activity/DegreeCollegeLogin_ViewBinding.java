/*
 * Binds DegreeCollegeLogin's two text fields from its window and routes sign-in button clicks,
 * debounced, to degreeCollegeButtonAction. Unbind clears the fields and the listener and throws if
 * called a second time.
 */
package com.org.apssdc.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class DegreeCollegeLogin_ViewBinding implements Unbinder {
	private DegreeCollegeLogin target;

	/**
	 * Kept only so unbind can remove the listener, which captures the activity.
	 */
	private View signInBtnView;

	public DegreeCollegeLogin_ViewBinding(DegreeCollegeLogin target) {
		this(target, target.getWindow().getDecorView());
	}

	public DegreeCollegeLogin_ViewBinding(final DegreeCollegeLogin target, View source) {
		this.target = target;

		View view;
		target.usernameET = Utils.findRequiredViewAsType(source, R.id.usernameET, "field 'usernameET'", EditText.class);
		target.passwordET = Utils.findRequiredViewAsType(source, R.id.passwordET, "field 'passwordET'", EditText.class);
		view = Utils.findRequiredView(source, R.id.sign_in_btn, "method 'degreeCollegeButtonAction'");
		signInBtnView = view;
		// Because the listener is debounced, a quick double tap sends only one login request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.degreeCollegeButtonAction();
			}
		});
	}

	@Override
	public void unbind() {
		DegreeCollegeLogin target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.usernameET = null;
		target.passwordET = null;

		signInBtnView.setOnClickListener(null);
		signInBtnView = null;
	}
}
