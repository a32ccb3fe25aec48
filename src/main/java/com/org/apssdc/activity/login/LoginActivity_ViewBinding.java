/*
 * Binds LoginActivity's sign-in button and two text fields from its layout, and sends clicks on
 * the sign-in, degree-college and sign-up views to the activity's handler methods. Each clicked
 * view is kept in a field so unbind can detach its listener. Unbind nulls the activity's fields
 * and may run only once.
 */
package com.org.apssdc.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View signInButtonView;

  private View degreeCollegeButtonView;

  private View signUpButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both, so an
    // error for a missing id shows which members needed it.
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "field 'sign_in_btn' and method 'signInButtonAction'");
    target.sign_in_btn = Utils.castView(view, R.id.sign_in_btn, "field 'sign_in_btn'", Button.class);
    signInButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap sends one login
    // request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInButtonAction();
      }
    });
    target.usernameET = Utils.findRequiredViewAsType(source, R.id.usernameET, "field 'usernameET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.passwordET, "field 'passwordET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.degree_college_btn, "method 'degreeCollegeButtonAction'");
    degreeCollegeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.degreeCollegeButtonAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_btn, "method 'signUpButtonAction'");
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpButtonAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_in_btn = null;
    target.usernameET = null;
    target.passwordET = null;

    // Listeners are removed so these views no longer call back into an activity whose bindings
    // have been cleared.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    degreeCollegeButtonView.setOnClickListener(null);
    degreeCollegeButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
  }
}
