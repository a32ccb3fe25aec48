/*
 * A coordinator picks a district, a college type and a college, then marks IN or OUT at that
 * college after a geofence check. Districts are fetched once at start, and the type list is the
 * fixed COLLEGE_TYPES array. Both filter spinners share one listener, so a change in either one
 * fetches the college list for the current pair again and replaces the college spinner's adapter.
 * Pressing the button sends the employee id from the saved login, the chosen college, the current
 * date and time, and the device IMEI.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.CollegeData;
import com.org.apssdc.model.District;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.GeoFence;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;
import com.org.apssdc.view.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Coordinator attendance at a college chosen by district and college type.
 */
public class GeoFenceCoordActivity extends BaseNavigationActivity {

    /**
     * The collegeType values getCollegeList is asked for.
     */
    private static final String[] COLLEGE_TYPES = {"Engineering", "Degree"};

    @BindView(R.id.mark_continue)
    Button attendanceBtn;
    @BindView(R.id.spinner_college)
    AppCompatSpinner spinnerColleges;
    @BindView(R.id.spinner_college_type)
    AppCompatSpinner spinnerCollegeType;
    @BindView(R.id.spinner_districts)
    AppCompatSpinner spinnerDistricts;
    @BindView(R.id.segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.in_time_rb)
    RadioButton in_time_rb;

    /**
     * Read once from the saved login. It is used both as the employee id and as the coordinator id
     * in the attendance request.
     */
    private long employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_geo_fence_coord);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Coordinator Attendance");
        employeeId = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class).getResult().getID();
        attendanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAttendance();
            }
        });
        // Each selection in either filter fetches the whole list again, using whatever both
        // spinners show at that moment.
        AdapterView.OnItemSelectedListener collegeFilter = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getColleges();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        // The type adapter is set before getDistricts is called. If its selection fires before the
        // districts arrive, getColleges finds no district and returns without a request.
        spinnerCollegeType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, COLLEGE_TYPES));
        spinnerCollegeType.setOnItemSelectedListener(collegeFilter);
        spinnerDistricts.setOnItemSelectedListener(collegeFilter);
        getDistricts();
    }

    private void getDistricts() {
        NetworkManager.getInstance(this).getAllDistricts(this, null,
                new NetworkManager.ResponseListener<List<District>>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<List<District>> response) {
                        // Setting this adapter gives the spinner a first district, whose selection
                        // reaches collegeFilter and loads that district's colleges.
                        if (response.responseObject != null) {
                            spinnerDistricts.setAdapter(new ArrayAdapter<>(GeoFenceCoordActivity.this,
                                    android.R.layout.simple_list_item_1, response.responseObject));
                        } else {
                            ToastUtils.showError(response.message, GeoFenceCoordActivity.this);
                        }
                    }
                }, new TypeToken<List<District>>() {
                }.getType());
    }

    /**
     * Runs once both a district and a college type are selected.
     */
    private void getColleges() {
        // Only the district needs a null check, because the type spinner always has an adapter
        // over the two fixed strings.
        District district = (District) spinnerDistricts.getSelectedItem();
        if (district == null) {
            return;
        }
        // A district with id 7 and the type Degree gives the parameters districtId=7 and
        // collegeType=Degree.
        HashMap<String, String> params = new HashMap<>();
        params.put("districtId", String.valueOf(district.getId()));
        // The cast holds because the type adapter holds only the strings of COLLEGE_TYPES.
        params.put("collegeType", (String) spinnerCollegeType.getSelectedItem());
        NetworkManager.getInstance(this).getCollegeList(this, params,
                new NetworkManager.ResponseListener<List<CollegeData>>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<List<CollegeData>> response) {
                        // A failed request leaves the previous college list in place, which may
                        // belong to the district or type chosen before.
                        if (response.responseObject != null) {
                            spinnerColleges.setAdapter(new ArrayAdapter<>(GeoFenceCoordActivity.this,
                                    android.R.layout.simple_list_item_1, response.responseObject));
                        } else {
                            ToastUtils.showError(response.message, GeoFenceCoordActivity.this);
                        }
                    }
                }, new TypeToken<List<CollegeData>>() {
                }.getType());
    }

    private void markAttendance() {
        CollegeData college = (CollegeData) spinnerColleges.getSelectedItem();
        // Nothing is sent when no college is selected or GeoFence.isInside returns false for its
        // coordinates.
        if (college == null || !GeoFence.isInside(this, college.getLatitude(), college.getLongitude())) {
            return;
        }
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        boolean in = in_time_rb.isChecked();
        // employeeId fills both the first and the third argument, the second and sixth are empty,
        // and the seventh is "true". The time goes only into the slot of the chosen type, and the
        // IMEI comes from getDeviceIMEI of the base activity.
        NetworkManager.getInstance(this).markCoordinatorAttendance(this,
                DataBuilder.getAttendanceParams(String.valueOf(employeeId), "", String.valueOf(employeeId),
                        String.valueOf(college.getCollegeID()), date, "", "true", in ? time : "", in ? "" : time,
                        in ? "IN" : "OUT", getDeviceIMEI()),
                new NetworkManager.ResponseListener<Object>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<Object> response) {
                        // The message is toasted whatever the outcome. The selection and the
                        // college list are left unchanged.
                        ToastUtils.showShortMessage(response.message, GeoFenceCoordActivity.this);
                    }
                }, Object.class);
    }
}
