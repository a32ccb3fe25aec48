/*
 * Connects RegistrationActivity's fields and save button to the views of its layout, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id, casts it and assigns
 * it straight into the activity's package-visible fields. It then attaches a debounced click
 * listener that calls saveBtnAction. unbind reverses all of this in one pass and may run only
 * once, because it clears the target reference it depends on.
 */
package com.org.apssdc.activity.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.org.apssdc.R;

/**
 * Holds the activity until unbind runs; a null value marks the bindings as already cleared.
 */
public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Kept only so unbind can detach the save button's click listener; the button itself is not
   * assigned to any activity field.
   */
  private View btnRegisterSaveView;

  /**
   * Searches from the window's decor view, so an id can be found anywhere in the window; the
   * activity's content view must already be set or the required lookups fail.
   */
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: a missing id or a view of another class makes the lookup throw,
   * and the quoted text names the field in that error. Binding stops at the first failure, which
   * leaves the later fields unset.
   */
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.sp_register_category, "field 'spinnerCategory'", AppCompatSpinner.class);
    target.etAdhaarNO = Utils.findRequiredViewAsType(source, R.id.et_register_adhaar, "field 'etAdhaarNO'", EditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_register_firstname, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_register_lastname, "field 'etLastName'", EditText.class);
    target.etDOB = Utils.findRequiredViewAsType(source, R.id.et_register_dob, "field 'etDOB'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_register_agecalculate, "field 'etAge'", EditText.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.rg_register_gender, "field 'radioGroupGender'", RadioGroup.class);
    target.radioGroupMartialStatus = Utils.findRequiredViewAsType(source, R.id.select_martial_status, "field 'radioGroupMartialStatus'", RadioGroup.class);
    target.etIncome = Utils.findRequiredViewAsType(source, R.id.et_register_income, "field 'etIncome'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_register_emailid, "field 'etEmail'", EditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.et_register_mobileno, "field 'etMobileNo'", EditText.class);
    target.etAlternateNo = Utils.findRequiredViewAsType(source, R.id.et_register_mobile_alternate, "field 'etAlternateNo'", EditText.class);
    target.switchResident = Utils.findRequiredViewAsType(source, R.id.sw_register_resident, "field 'switchResident'", Switch.class);
    target.religion_spinner = Utils.findRequiredViewAsType(source, R.id.sp_register_religion, "field 'religion_spinner'", AppCompatSpinner.class);
    target.spinnerStates = Utils.findRequiredViewAsType(source, R.id.sp_register_state, "field 'spinnerStates'", AppCompatSpinner.class);
    target.spinnerDistricts = Utils.findRequiredViewAsType(source, R.id.sp_register_district, "field 'spinnerDistricts'", AppCompatSpinner.class);
    target.spinnerDisablity = Utils.findRequiredViewAsType(source, R.id.sp_register_disability, "field 'spinnerDisablity'", AppCompatSpinner.class);
    target.radioGroupAddressType = Utils.findRequiredViewAsType(source, R.id.rg_register_addresstype, "field 'radioGroupAddressType'", RadioGroup.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etUsername'", EditText.class);
    target.spinnerConstituency = Utils.findRequiredViewAsType(source, R.id.sp_register_con, "field 'spinnerConstituency'", AppCompatSpinner.class);
    target.spinnerMandal = Utils.findRequiredViewAsType(source, R.id.sp_register_mandal, "field 'spinnerMandal'", AppCompatSpinner.class);
    target.spinnerMunicipality = Utils.findRequiredViewAsType(source, R.id.sp_register_mup, "field 'spinnerMunicipality'", AppCompatSpinner.class);
    target.register_panchyat = Utils.findRequiredViewAsType(source, R.id.et_register_panchayat, "field 'register_panchyat'", EditText.class);
    target.register_village = Utils.findRequiredViewAsType(source, R.id.et_register_village, "field 'register_village'", EditText.class);
    target.et_register_pincode = Utils.findRequiredViewAsType(source, R.id.et_register_pincode, "field 'et_register_pincode'", EditText.class);
    target.et_register_house_no = Utils.findRequiredViewAsType(source, R.id.et_register_houseno, "field 'et_register_house_no'", EditText.class);
    target.et_register_password = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'et_register_password'", EditText.class);
    target.et_register_re_password = Utils.findRequiredViewAsType(source, R.id.et_register_repassword, "field 'et_register_re_password'", EditText.class);
    target.text_input_dob = Utils.findRequiredViewAsType(source, R.id.text_input_dob, "field 'text_input_dob'", TextInputLayout.class);
    target.physically_challenged_cb = Utils.findRequiredViewAsType(source, R.id.physically_challenged_cb, "field 'physically_challenged_cb'", CheckBox.class);
    // The save button is found as a plain View because only its click is wired, not a field.
    view = Utils.findRequiredView(source, R.id.btn_register_save, "method 'saveBtnAction'");
    btnRegisterSaveView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run saveBtnAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBtnAction();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its window.
    target.spinnerCategory = null;
    target.etAdhaarNO = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etDOB = null;
    target.etAge = null;
    target.radioGroupGender = null;
    target.radioGroupMartialStatus = null;
    target.etIncome = null;
    target.etEmail = null;
    target.etMobileNo = null;
    target.etAlternateNo = null;
    target.switchResident = null;
    target.religion_spinner = null;
    target.spinnerStates = null;
    target.spinnerDistricts = null;
    target.spinnerDisablity = null;
    target.radioGroupAddressType = null;
    target.etUsername = null;
    target.spinnerConstituency = null;
    target.spinnerMandal = null;
    target.spinnerMunicipality = null;
    target.register_panchyat = null;
    target.register_village = null;
    target.et_register_pincode = null;
    target.et_register_house_no = null;
    target.et_register_password = null;
    target.et_register_re_password = null;
    target.text_input_dob = null;
    target.physically_challenged_cb = null;

    // The anonymous listener captures the activity, so it is removed explicitly to break the link
    // from the button back to the activity.
    btnRegisterSaveView.setOnClickListener(null);
    btnRegisterSaveView = null;
  }
}
