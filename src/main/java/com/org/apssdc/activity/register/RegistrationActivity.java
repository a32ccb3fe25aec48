/*
 * Drives a registration form: it fills lookup spinners from network calls, checks every field in a
 * fixed order when the save button is pressed, and posts the collected values as one JSON object.
 * Religion, category and state lists load when the screen opens. Picking a state loads districts,
 * picking a district loads constituencies, and picking a constituency loads either mandals or
 * municipalities for that district, depending on the address-type radio button. Spinner listeners
 * store each pick in a field. saveBtnAction reads those fields to validate, and prepareJSON reads
 * them to build the request, so they must stay in step with what the spinners show.
 */
package com.org.apssdc.activity.register;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseActivity;
import com.org.apssdc.adapter.SpinnerAdapter;
import com.org.apssdc.model.Register;
import com.org.apssdc.model.Religion;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.ToastUtils;
import com.org.apssdc.util.Validator;
import com.org.apssdc.util.VerhoeffAlgorithm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends BaseActivity {
    /**
     * Prefix for the debug log lines written when each lookup response arrives.
     */
    private static final String TAG = "Register";

    /**
     * Views are injected by ButterKnife.bind in onCreate, so none of these fields can be used
     * before that call.
     */
    @BindView(R.id.et_register_firstname)
    EditText etFirstName;
    @BindView(R.id.et_register_lastname)
    EditText etLastName;
    @BindView(R.id.et_register_dob)
    EditText etDOB;
    @BindView(R.id.rg_register_gender)
    RadioGroup radioGroupGender;
    @BindView(R.id.et_register_agecalculate)
    EditText etAge;
    @BindView(R.id.select_martial_status)
    RadioGroup radioGroupMartialStatus;
    @BindView(R.id.sp_register_religion)
    AppCompatSpinner religion_spinner;
    @BindView(R.id.sp_register_category)
    AppCompatSpinner spinnerCategory;
    @BindView(R.id.et_register_income)
    EditText etIncome;
    @BindView(R.id.physically_challenged_cb)
    CheckBox physically_challenged_cb;
    @BindView(R.id.sp_register_disability)
    AppCompatSpinner spinnerDisablity;
    @BindView(R.id.et_register_emailid)
    EditText etEmail;
    @BindView(R.id.et_register_mobileno)
    EditText etMobileNo;
    @BindView(R.id.et_register_mobile_alternate)
    EditText etAlternateNo;
    @BindView(R.id.sp_register_state)
    AppCompatSpinner spinnerStates;
    @BindView(R.id.sp_register_district)
    AppCompatSpinner spinnerDistricts;
    @BindView(R.id.sp_register_con)
    AppCompatSpinner spinnerConstituency;
    @BindView(R.id.rg_register_addresstype)
    RadioGroup radioGroupAddressType;
    @BindView(R.id.et_register_village)
    EditText register_village;
    @BindView(R.id.et_register_panchayat)
    EditText register_panchyat;
    @BindView(R.id.sw_register_resident)
    Switch switchResident;
    @BindView(R.id.et_register_pincode)
    EditText et_register_pincode;
    @BindView(R.id.et_register_password)
    EditText et_register_password;
    @BindView(R.id.et_register_repassword)
    EditText et_register_re_password;
    @BindView(R.id.et_register_username)
    EditText etUsername;
    @BindView(R.id.et_register_adhaar)
    EditText etAdhaarNO;
    @BindView(R.id.et_register_houseno)
    EditText et_register_house_no;
    @BindView(R.id.sp_register_mandal)
    AppCompatSpinner spinnerMandal;
    @BindView(R.id.sp_register_mup)
    AppCompatSpinner spinnerMunicipality;
    @BindView(R.id.text_input_dob)
    TextInputLayout text_input_dob;

    /**
     * Stays null until a non-placeholder religion is picked; saveBtnAction uses null to mean no
     * choice.
     */
    private Religion selected_religion;
    private Religion category;
    /**
     * Holds the state list with the "Select State" placeholder at index 0, so spinner positions
     * index straight into it.
     */
    private List<Religion> statesList;
    private Religion selected_state;
    /**
     * Replaced when each district response arrives; the district spinner listener reads it by the
     * spinner's current position.
     */
    private List<Religion> districtList;
    private Religion selected_district;
    private List<Religion> constituencyList;
    private Religion constituency;
    private List<Religion> municipalityList;
    private Religion municipality;
    private List<Religion> mandalList;
    private Religion mandal;
    /**
     * Fixed labels; index 0 is the "Select Disability" prompt.
     */
    private List<String>disablityList;
    /**
     * Label of the checked address-type radio button, read at the start of saveBtnAction and
     * reused by prepareJSON for "isRural".
     */
    private String addressType;

    /**
     * Shared by both date-picker openers and updateLabel: it starts at the current time and keeps
     * the last picked date, so the dialog reopens on that date.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        // Religion, category and states start async requests; each fills its spinner only when its
        // response arrives.
        getReligionData();
        getCategoryData();
        getStatesData();
        getDisabilityData();
        // The dependent spinners get placeholder-only lists now, so they show a prompt before any
        // state or district is picked.
        setSpinnerDistrictsAdapter();
        setConstituencyAdapterData();
        setSpinnerMandalAdapaterData();
        setMunicipalityAdapterData();
        // When the user leaves the ID-number field, its text is copied into the username field, so
        // the username defaults to that number.
        etAdhaarNO.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    etUsername.setText(etAdhaarNO.getText().toString());
                }
            }
        });
        // The disability spinner is shown only while the checkbox is ticked; saveBtnAction checks
        // its selection under the same condition.
        physically_challenged_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    spinnerDisablity.setVisibility(View.VISIBLE);
                }else{
                    spinnerDisablity.setVisibility(View.GONE);
                }
            }
        });
        // A single listener serves both DOB openers: it writes the picked date into calendar, then
        // updateLabel fills the DOB and age fields.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        // This opener sets no maximum date, unlike the one on etDOB.
        text_input_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(RegistrationActivity.this,date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        etDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(RegistrationActivity.this,date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker one second before now, which keeps future dates out of the
                // picker.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
                datePickerDialog.show();
            }
        });

        // Switches which spinner is visible. prepareJSON later chooses between mandal and
        // municipality by checking which spinner is visible.
        radioGroupAddressType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checked_rb = findViewById(checkedId);
                // Any label other than "Rural", compared ignoring case, is handled as the urban
                // case.
                if(checked_rb.getText().toString().equalsIgnoreCase("Rural")){
                    spinnerMunicipality.setVisibility(View.GONE);
                    spinnerMandal.setVisibility(View.VISIBLE);
                    if (selected_district != null && constituency != null) {
                        getMandalaData(selected_district.getId());
                    }
                }else{
                    spinnerMandal.setVisibility(View.GONE);
                    spinnerMunicipality.setVisibility(View.VISIBLE);
                    if (selected_district != null && constituency != null) {
                        getMunicipalityData(selected_district.getId());
                    }
                }
            }
        });
    }

    /**
     * Writes calendar into the DOB field as text, then parses that same text back into a Date for
     * calculateAge. The field text and the age therefore come from the same value.
     */
    private void updateLabel() {
       SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
       etDOB.setText(sd.format(calendar.getTime()));

        Date dob = null;
       SimpleDateFormat sdf = new SimpleDateFormat ( "yyyy-MM-dd" );
        try {
            // If parsing fails, the stack trace is printed and dob stays null for calculateAge.
            dob = sdf.parse(etDOB.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calculateAge(dob);
    }

    /**
     * Runs a chain of checks in which the first failure shows one message and stops. Only when
     * every check passes is the form sent. On a success response, the screen closes.
     */
    @OnClick(R.id.btn_register_save)
    public void saveBtnAction(){
        boolean isValidAdharNumber = isValidateAadharNumber(etAdhaarNO.getText().toString().trim());

       // Reads the checked address-type button before any check, so a checked button in
       // radioGroupAddressType is a precondition of this method.
       addressType = ((RadioButton) findViewById(radioGroupAddressType.getCheckedRadioButtonId())).getText().toString();

        if(!isValidAdharNumber){
            ToastUtils.showError("Please Enter Valid adhara No",this);
        }
        else if(etFirstName.getText().toString().trim().isEmpty()){
            ToastUtils.showError("Please Enter First Name",this);
        }
        else if(etLastName.getText().toString().trim().isEmpty()){
            ToastUtils.showError("Please Enter Last Name",this);
        }
        else if(etDOB.getText().toString().trim().isEmpty()){
            ToastUtils.showError("Please Enter Date of Birth",this);
        }
        else if(Integer.valueOf(etAge.getText().toString().trim())<=10){
            ToastUtils.showError("Please Enter Valid Age",this);
        }
        else if(radioGroupGender.getCheckedRadioButtonId() == -1){
            ToastUtils.showError("Please Select Gender",this);
        }
        else if(radioGroupMartialStatus.getCheckedRadioButtonId() == -1){
            ToastUtils.showError("Please Select Martial Status",this);
        }
        else if(selected_religion==null){
            ToastUtils.showError("Please Select Religion",this);
        }
        else if(category==null){
            ToastUtils.showError("Please Select Category",this);
        }
        else if (etIncome.getText().toString().isEmpty()){
            ToastUtils.showError("Please Enter Family Income",this);
        }else if(physically_challenged_cb.isChecked() && spinnerDisablity.getSelectedItemId()<=0){
            ToastUtils.showError("Please Select Physically Challenged",this);
        }else if(etEmail.getText().toString().trim().isEmpty()){
            ToastUtils.showError("Please Enter Email ID",this);
        }
        else if(!Validator.isValidEmail(RegistrationActivity.this,etEmail,"Please Enter Valid Email")){
            System.out.print("Please Enter Valid Email Address");
        }
        else if(etMobileNo.getText().toString().trim().isEmpty() || etMobileNo.getText().toString().length()!=10){
            ToastUtils.showError("Please Enter/Valid Mobile NO",this);
        }
        else if(etAlternateNo.getText().toString().trim().isEmpty() || etAlternateNo.getText().toString().length()!=10){
            ToastUtils.showError("Please Enter/Valid Alternate Mobile NO",this);
        }else if(selected_state ==null){
            ToastUtils.showError("Please Select State",this);
        }
        else if(selected_district==null){
            ToastUtils.showError("Please Select District",this);
        }
        else if(constituency==null){
            ToastUtils.showError("Please Select Constituency",this);
        }
        else if(addressType.equalsIgnoreCase("Rural") && mandal==null){
            ToastUtils.showError("Please Select Mandel",this);
        }else if(!addressType.equalsIgnoreCase("Rural") && municipality==null){
            ToastUtils.showError("Please Select Municipality",this);
        }
        else if(register_panchyat.getText().toString().trim().isEmpty()){
            ToastUtils.showError("Please Enter Panchayat",this);
        }
        else if(register_village.getText().toString().trim().isEmpty()){
            ToastUtils.showError("Please Enter Village",this);
        }
        else if(et_register_pincode.getText().toString().trim().isEmpty()){
            ToastUtils.showError("Please Enter Pincode",this);
        }
        else if(et_register_password.getText().toString().trim().length()<5 || !isValidPassword(et_register_password.getText().toString())){
            ToastUtils.showError("Password must contain at-least 5 characters, including letters, special characters and numbers",this);
        }
        else if(!et_register_re_password.getText().toString().trim().equals(et_register_password.getText().toString())){
            ToastUtils.showError("Password and confirm password should be same ",this);
        }
        else{
            // The body is built only after validation, because prepareJSON dereferences the
            // selected items and radio buttons without null checks.
            final JSONObject jsonObject = prepareJSON();
            NetworkManager.getInstance(this).register(this, jsonObject, new NetworkManager.ResponseListener() {
                @Override
                public void onResponse(NetworkManager.NetworkResponse response) {
                    if (response.responseObject != null) {
                        Register registerResp = (Register) response.responseObject;
                        // A null error list counts as success: the server message is shown and the
                        // activity finishes. Otherwise the list is shown and the user stays on the
                        // form.
                        if (registerResp.getErrorMessageList() == null) {
                            ToastUtils.showError(registerResp.getMessage(), RegistrationActivity.this);
                            finish();
                        }else if(registerResp.getErrorMessageList() != null){
                            ToastUtils.showError(registerResp.getErrorMessageList().toString(), RegistrationActivity.this);
                        } else {
                            ToastUtils.showError(registerResp.getMessage(), RegistrationActivity.this);
                        }
                    } else {
                        // With no parsed body, the network layer's message is shown if there is
                        // one, else the generic network-failure string.
                        if (response.message != null) {
                            ToastUtils.showError(response.message, RegistrationActivity.this);
                        } else {
                            ToastUtils.showError(getString(R.string.error_network_fail), RegistrationActivity.this);
                        }
                    }
                }
            }, Register.class);
        }
    }

    /**
     * Builds the request body from the form. The top-level object holds personal and address data,
     * and a nested "userMaster" object holds the login and contact details. Numeric fields go
     * through Long.valueOf. A non-numeric value throws NumberFormatException, which the
     * JSONException catch below does not handle.
     */
    private JSONObject prepareJSON() {

        int selectedId = radioGroupGender.getCheckedRadioButtonId();
        RadioButton genderRB = findViewById(selectedId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstname", etFirstName.getText().toString());
            jsonObject.put("lastname", etLastName.getText().toString());
            // Labels map to one-letter codes: Male to "M", Female to "F", Transgender to "T". Any
            // other label leaves "gender" out.
            if(genderRB.getText().toString().equalsIgnoreCase("Male")){
                jsonObject.put("gender", "M");
            }else if(genderRB.getText().toString().equalsIgnoreCase("Female")){
                jsonObject.put("gender", "F");
            }else if(genderRB.getText().toString().equalsIgnoreCase("Transgender")){
                jsonObject.put("gender", "T");
            }

            // Ids come from Religion objects picked in the spinners, and each is sent as a long.
            jsonObject.put("casteId", Long.valueOf(category.getId()));
            jsonObject.put("religion", Long.valueOf(selected_religion.getId()));
            jsonObject.put("dob", etDOB.getText().toString());
            jsonObject.put("fatherName", "");

           // Any marital-status label other than "Married" is sent as "S".
           RadioButton radioButton = findViewById(radioGroupMartialStatus.getCheckedRadioButtonId());

            if(radioButton.getText().toString().equalsIgnoreCase("Married")){
                jsonObject.put("maritalstatus", "M");
            }else{
                jsonObject.put("maritalstatus", "S");
            }


            jsonObject.put("bloodGrop", "");
            jsonObject.put("registrationId", "");
            jsonObject.put("addressline", et_register_house_no.getText().toString());

            // The pincode must parse as a long, so a value such as "5200 01" with a space throws
            // here.
            jsonObject.put("pincode",Long.valueOf(et_register_pincode.getText().toString()));

            // The id comes from whichever spinner is currently visible. This matches the
            // address-type choice because the radio listener and the constituency listener both
            // toggle visibility by that choice.
            if(spinnerMandal.getVisibility() == View.VISIBLE){
                jsonObject.put("mndlMunc", mandal.getId());
            }else{
                jsonObject.put("mndlMunc", municipality.getId());
            }


            jsonObject.put("village", register_village.getText().toString());
            jsonObject.put("panchayat", register_panchyat.getText().toString());
            // isDomicile follows the resident switch; ward, street and isUnEmployed are always sent
            // with fixed values.
            jsonObject.put("isDomicile", switchResident.isChecked());
            jsonObject.put("aadharNumber", Long.valueOf(etAdhaarNO.getText().toString()));
            jsonObject.put("isRural", addressType.equalsIgnoreCase("Rural"));
            jsonObject.put("state", Long.valueOf(selected_state.getId()));
            jsonObject.put("district", Long.valueOf(selected_district.getId()));
            jsonObject.put("ward", "");
            jsonObject.put("street", "");
            jsonObject.put("isUnEmployed", "Y");
            // The alternate number is parsed as a long, so it must hold digits only.
            jsonObject.put("alternatecontact", Long.valueOf(etAlternateNo.getText().toString()));
            jsonObject.put("constititionId", Long.valueOf(constituency.getId()));
            jsonObject.put("fmlyAnnualIncome", Long.valueOf(etIncome.getText().toString()));

            if(physically_challenged_cb.isChecked()){
                jsonObject.put("physicallyChallenged", true);
                // The description is the text label of the chosen disability, not its position.
                jsonObject.put("physicallyChallengedDescripton", spinnerDisablity.getSelectedItem().toString());
            }else{
                jsonObject.put("physicallyChallenged", false);
            }

            // Login and contact data are grouped under "userMaster". The username is the field
            // that the ID-number focus listener may have prefilled.
            JSONObject userMasterObject = new JSONObject();

            userMasterObject.put("contact", Long.valueOf(etMobileNo.getText().toString()));
            userMasterObject.put("email", etEmail.getText().toString());
            userMasterObject.put("password", et_register_password.getText().toString());
            userMasterObject.put("confirmpassword", et_register_re_password.getText().toString());
            userMasterObject.put("username", etUsername.getText().toString());

            jsonObject.put("userMaster", userMasterObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Requests the religion list, adds a "Select Religion" entry with id -1 at index 0, and binds
     * it to the spinner. The TypeToken tells the network layer to deliver a List<Religion>, and
     * the unchecked cast relies on that.
     */
    private void getReligionData() {
        NetworkManager.getInstance(this).getReligionList(
                this,
                null,
                new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + " Religion " + response.responseObject);
                            List<Religion> religionList = (List<Religion>) response.responseObject;

                            Religion religion = new Religion();
                            religion.setId(-1);
                            religion.setValue("Select Religion");
                            // The placeholder takes position 0, so the listener below ignores that
                            // position and real entries start at 1.
                            religionList.add(0,religion);

                            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                                    RegistrationActivity.this,
                                    android.R.layout.simple_list_item_1,
                                    religionList);

                            religion_spinner.setAdapter(spinnerAdapter);
                            religion_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 is the prompt. Choosing it leaves
                                    // selected_religion at its previous value.
                                    if (position != 0) {
                                            selected_religion = (Religion) religion_spinner.getItemAtPosition(position);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }
                },
                new TypeToken<List<Religion>>() {
                }.getType());

    }

    /**
     * Works like getReligionData, but for categories: a "Select Category" placeholder at index 0,
     * and the pick is stored in the category field.
     */
    private void getCategoryData(){
        NetworkManager.getInstance(this).getCategoryList(this, null,
                new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + "" + response.responseObject);
                            List<Religion> categoryList = (List<Religion>) response.responseObject;

                            // This local shadows the category field, which is why the listener
                            // writes through RegistrationActivity.this.
                            Religion category = new Religion();
                            category.setId(-1);
                            category.setValue("Select Category");
                            categoryList.add(0,category);

                            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                                    RegistrationActivity.this,
                                    android.R.layout.simple_list_item_1,
                                    categoryList);

                            spinnerCategory.setAdapter(spinnerAdapter);
                            spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position != 0) {
                                        RegistrationActivity.this.category = (Religion) spinnerCategory.getItemAtPosition(position);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }
                },
                new TypeToken<List<Religion>>() {}.getType());
    }
    /**
     * Loads states the same way as religions, and also keeps the list in statesList. A real pick
     * starts the district request for that state's id.
     */
    private void getStatesData(){
        NetworkManager.getInstance(this).getStatesList(
                this,
                null,
                new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + "" + response.responseObject);
                            statesList = (List<Religion>) response.responseObject;

                            Religion state = new Religion();
                            state.setId(-1);
                            state.setValue("Select State");
                            statesList.add(0,state);

                            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                                    RegistrationActivity.this,
                                    android.R.layout.simple_list_item_1,
                                    statesList);

                            spinnerStates.setAdapter(spinnerAdapter);
                            spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                    // Only real states trigger a district request. Position 0 is
                                    // the "Select State" prompt.
                                    if(position>0) {
                                        selected_state = statesList.get(spinnerStates.getSelectedItemPosition());
                                        getDistrictData(selected_state.getId());
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }
                },
                new TypeToken<List<Religion>>() {}.getType());
    }


    /**
     * Fetches districts for the given state id. It replaces districtList with the response plus a
     * "Select District" placeholder, then rebinds the district spinner.
     */
    private void getDistrictData(int id){
        NetworkManager.getInstance(this).getDistrictList(this,null, new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + "" + response.responseObject);
                            districtList = (List<Religion>) response.responseObject;

                            Religion district = new Religion();
                            district.setId(-1);
                            district.setValue("Select District");
                            districtList.add(0,district);
                            setSpinnerDistrictsAdapter();

                        }
                    }
                },
                new TypeToken<List<Religion>>() {}.getType(),id);
    }

    /**
     * Binds districtList to the district spinner. When the list is null or empty, it first builds
     * a placeholder-only list, which is what onCreate shows before any state is chosen.
     */
    private void setSpinnerDistrictsAdapter(){

        if(districtList==null || districtList.size()==0){
            districtList = new ArrayList<>();
            Religion district = new Religion();
            district.setId(-1);
            district.setValue("Select District");
            districtList.add(0,district);
        }

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                RegistrationActivity.this,
                android.R.layout.simple_list_item_1,
                districtList);

        spinnerDistricts.setAdapter(spinnerAdapter);
        spinnerDistricts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "Select District" prompt, shown again when another state's
                // districts load; it clears the district.
                if(position>0) {
                    selected_district = districtList.get(spinnerDistricts.getSelectedItemPosition());
                    getConstituencyData(selected_district.getId());
                } else {
                    selected_district = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Fetches constituencies for a district id. It stores the response in constituencyList and
     * rebinds the spinner through setConstituencyAdapterData.
     */
    private void getConstituencyData(int id){
        NetworkManager.getInstance(this).getConstituencyList(this,null, new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + "" + response.responseObject);
                            constituencyList = (List<Religion>) response.responseObject;
                            setConstituencyAdapterData();

                        }
                    }
                },
                new TypeToken<List<Religion>>() {}.getType(),id);
    }

    /**
     * Always prepends a "Select Constituency" entry with id -1, whether the list came from the
     * network or is empty. The spinner's position therefore indexes constituencyList directly.
     */
    private void setConstituencyAdapterData() {
        if(constituencyList==null || constituencyList.size()==0){
            constituencyList = new ArrayList<>();
        }
        Religion constituency = new Religion();
        constituency.setId(-1);
        constituency.setValue("Select Constituency");
        constituencyList.add(0,constituency);

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                RegistrationActivity.this,
                android.R.layout.simple_list_item_1,
                constituencyList);
        spinnerConstituency.setAdapter(spinnerAdapter);
        spinnerConstituency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "Select Constituency" prompt, shown again when another
                // district's list loads; it clears the constituency.
                if(position<=0) {
                    RegistrationActivity.this.constituency = null;
                    return;
                }
                RegistrationActivity.this.constituency = constituencyList.get(spinnerConstituency.getSelectedItemPosition());
                // Picking a constituency also shows the spinner that matches the address type and
                // loads its list. The id passed is the district's, not the constituency's, and
                // this relies on a district having been selected.
                int selectedId = radioGroupAddressType.getCheckedRadioButtonId();
               RadioButton rb = findViewById(selectedId);
                if(rb.getText().toString().equalsIgnoreCase("Rural")) {
                    spinnerMunicipality.setVisibility(View.GONE);
                    spinnerMandal.setVisibility(View.VISIBLE);
                    getMandalaData(selected_district.getId());
                }else {
                    spinnerMandal.setVisibility(View.GONE);
                    spinnerMunicipality.setVisibility(View.VISIBLE);
                    getMunicipalityData(selected_district.getId());

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Fetches municipalities for a district id and rebinds spinnerMunicipality through
     * setMunicipalityAdapterData.
     */
    private void getMunicipalityData(int id) {
        NetworkManager.getInstance(this).getMunicipalityList(this,null, new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + "" + response.responseObject);
                            municipalityList = (List<Religion>) response.responseObject;
                            setMunicipalityAdapterData();
                        }
                    }
                },
                new TypeToken<List<Religion>>() {}.getType(),id);
    }

    /**
     * Always prepends a "Select Municipality" entry with id -1. An empty or missing list becomes
     * placeholder-only.
     */
    private void setMunicipalityAdapterData() {
        if(municipalityList==null || municipalityList.size()==0){
            municipalityList = new ArrayList<>();
        }
        Religion municipality = new Religion();
        municipality.setId(-1);
        municipality.setValue("Select Municipality");
        municipalityList.add(0,municipality);

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                RegistrationActivity.this,
                android.R.layout.simple_list_item_1,
                municipalityList);
        spinnerMunicipality.setAdapter(spinnerAdapter);
        spinnerMunicipality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "Select Municipality" prompt, shown again when the list
                // reloads; it clears the municipality.
                if(position>0) {
                    RegistrationActivity.this.municipality = municipalityList.get(spinnerMunicipality.getSelectedItemPosition());
                } else {
                    RegistrationActivity.this.municipality = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches mandals for a district id and rebinds spinnerMandal through
     * setSpinnerMandalAdapaterData.
     */
    private void getMandalaData(int id) {
        NetworkManager.getInstance(this).getMandalList(this,null, new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + "" + response.responseObject);
                            mandalList = (List<Religion>) response.responseObject;
                            setSpinnerMandalAdapaterData();
                        }
                    }
                },
                new TypeToken<List<Religion>>() {}.getType(),id);
    }

    /**
     * Always prepends a "Select Mandal" entry with id -1, and uses a placeholder-only list when
     * nothing has loaded yet.
     */
    private void setSpinnerMandalAdapaterData(){
        if(mandalList == null || mandalList.size() == 0){
            mandalList = new ArrayList<>();

        }

        Religion mandal = new Religion();
        mandal.setId(-1);
        mandal.setValue("Select Mandal");
        mandalList.add(0,mandal);

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                RegistrationActivity.this,
                android.R.layout.simple_list_item_1,
                mandalList);
        spinnerMandal.setAdapter(spinnerAdapter);
        spinnerMandal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "Select Mandal" prompt, shown again when the list reloads; it
                // clears the mandal.
                if(position>0) {
                    RegistrationActivity.this.mandal = mandalList.get(spinnerMandal.getSelectedItemPosition());
                } else {
                    RegistrationActivity.this.mandal = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Local fixed list with no network call. The "Select Disability" prompt sits at index 0 ahead
     * of the real options.
     */
    private void getDisabilityData(){
        disablityList = new ArrayList<>();
        disablityList.add("Select Disability");
        disablityList.add("Learning Disability");
        disablityList.add("Hearing Impairment");
        disablityList.add("Blind or Low vision");
        disablityList.add("Cerebral Palsy");
        disablityList.add("Locomotor Impairment");
        disablityList.add("Visually Impaired");
        disablityList.add("Handicapped");
        disablityList.add("Others");

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(
                RegistrationActivity.this,
                android.R.layout.simple_list_item_1,
                disablityList);
        spinnerDisablity.setAdapter(spinnerAdapter);
    }

    /**
     * Age in whole years: subtract the birth year from the current year, then take one off if this
     * year's birthday has not come yet. Example: with a birth year 24 years back, month 6 day 15,
     * and today at month 6 day 10, the months match and 10 < 15, so 24 becomes 23.
     */
    private void calculateAge(Date date) {

        Calendar dob = Calendar.getInstance();
        // Throws if date is null, which happens when updateLabel could not parse the DOB text.
        dob.setTime(date);
        Calendar today = Calendar.getInstance();
        int curYear = today.get(Calendar.YEAR);
        int dobYear = dob.get(Calendar.YEAR);
        int age = curYear - dobYear;
        int curMonth = today.get(Calendar.MONTH);
        int dobMonth = dob.get(Calendar.MONTH);

        if (curMonth < dobMonth) {
            age--;
        } else if (curMonth == dobMonth) { // if same month then check days
            int curDay = today.get(Calendar.DAY_OF_MONTH);
            int dobDay = dob.get(Calendar.DAY_OF_MONTH);
            if (curDay < dobDay) {
                age--;
            }
        }

        // The result is stored as text, and saveBtnAction later parses that text back to an int
        // for its minimum-age check.
        etAge.setText(age+"");
    }


    /**
     * Passes only an exact 12-digit string whose last digit satisfies the Verhoeff checksum. An
     * 11-digit string, or one with spaces, fails the pattern, and Verhoeff is then never run.
     */
    private boolean isValidateAadharNumber(String aadharNumber) {
        Pattern adharPattern = Pattern.compile("\\d{12}");
        boolean isValidAadhar = adharPattern.matcher(aadharNumber).matches();
        if (isValidAadhar) {
            isValidAadhar = VerhoeffAlgorithm.validateVerhoeff(aadharNumber);
        }
        return isValidAadhar;
    }

    /**
     * Requires at least one digit, one uppercase letter and one character from @#$%^&+=!, with no
     * whitespace and a length of 4 or more. saveBtnAction raises the minimum length to 5.
     */
    private boolean isValidPassword(String pass){
        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$");
        return pattern.matcher(pass).matches();
    }
}
