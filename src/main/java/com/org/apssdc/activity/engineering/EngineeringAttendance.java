/*
 * Loads the employee's engineering places into a spinner and fetches today's attendance record,
 * then marks IN or OUT at the selected place after a geofence check. Both requests start together
 * at set-up and do not depend on each other. The places fill the spinner and its labels, while the
 * record only presets the segmented group. After each mark the record is fetched again, so a newly
 * stored in time switches the choice to OUT. The employee id from the saved login goes into every
 * request.
 */
package com.org.apssdc.activity.engineering;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.EngineeringAttendanceDetailsResponse;
import com.org.apssdc.model.EngineeringLocation;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.GeoFence;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;
import com.org.apssdc.view.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Attendance of the engineering roles at one of the employee's places; IN or OUT is preset from
 * today's record.
 */
public class EngineeringAttendance extends BaseNavigationActivity {

    @BindView(R.id.mark_continue)
    Button attendanceBtn;
    @BindView(R.id.segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.in_time_rb)
    RadioButton in_time_rb;
    @BindView(R.id.out_time_rb)
    RadioButton out_time_rb;
    @BindView(R.id.spinner_username)
    AppCompatSpinner spinnerUsername;
    @BindView(R.id.college_name)
    TextView collegeNameTV;
    @BindView(R.id.college_district)
    TextView collegeDistrictTV;

    /**
     * Read once from the saved login before the first request is made.
     */
    private long employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_engineering_attendance);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Engineering Attendance");
        employeeId = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class).getResult().getID();
        attendanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAttendance();
            }
        });
        spinnerUsername.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because getLocations is the only code that sets this adapter, and
                // it fills it with EngineeringLocation items.
                EngineeringLocation place = (EngineeringLocation) parent.getItemAtPosition(position);
                collegeNameTV.setText(place.getClg_name());
                collegeDistrictTV.setText(place.getDistrict());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The order of these two requests does not matter, because each reply changes different
        // views.
        getLocations();
        getAttendanceDetails();
    }

    private void getLocations() {
        NetworkManager.getInstance(this).getEngineeringLocationDetails(this, employeeId,
                new NetworkManager.ResponseListener<List<EngineeringLocation>>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<List<EngineeringLocation>> response) {
                        if (response.responseObject != null) {
                            spinnerUsername.setAdapter(new ArrayAdapter<>(EngineeringAttendance.this,
                                    android.R.layout.simple_list_item_1, response.responseObject));
                        } else {
                            ToastUtils.showError(response.message, EngineeringAttendance.this);
                        }
                    }
                }, new TypeToken<List<EngineeringLocation>>() {
                }.getType());
    }

    /**
     * An in time already marked today selects OUT, otherwise IN.
     */
    private void getAttendanceDetails() {
        // The record is requested by employee and day only, not by place, so the preset applies to
        // whichever place is selected.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        NetworkManager.getInstance(this).getEngineeringAttendanceDetails(this, employeeId, date,
                new NetworkManager.ResponseListener<EngineeringAttendanceDetailsResponse>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<EngineeringAttendanceDetailsResponse> response) {
                        // A missing body leaves the current selection in place and shows no
                        // message.
                        if (response.responseObject != null) {
                            EngineeringAttendanceDetailsResponse details = response.responseObject;
                            // Only the first entry of data is checked. A null list, an empty list
                            // or an empty in time all select IN.
                            boolean markedIn = details.getData() != null && details.getData().size() > 0
                                    && !TextUtils.isEmpty(details.getData().get(0).getIn_time());
                            segmentedGroup.check(markedIn ? R.id.out_time_rb : R.id.in_time_rb);
                        }
                    }
                }, EngineeringAttendanceDetailsResponse.class);
    }

    private void markAttendance() {
        EngineeringLocation place = (EngineeringLocation) spinnerUsername.getSelectedItem();
        // Nothing is sent when no place is selected or GeoFence.isInside returns false for the
        // place's coordinates.
        if (place == null || !GeoFence.isInside(this, place.getLatitude(), place.getLongitude())) {
            return;
        }
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        boolean in = in_time_rb.isChecked();
        // Besides the employee id, the request carries the place's tb_id, clg_id and place of
        // work. The time goes only into the slot of the chosen type, so an IN at 14:05:09 sends
        // 14:05:09 as the in time and an empty out time.
        NetworkManager.getInstance(this).markEnginerringAttendance(this,
                DataBuilder.getAttendanceParams(String.valueOf(employeeId), String.valueOf(place.getTb_id()),
                        String.valueOf(employeeId), String.valueOf(place.getClg_id()), date,
                        String.valueOf(place.getPlaceofwork()), "true", in ? time : "", in ? "" : time,
                        in ? "IN" : "OUT", getDeviceIMEI()),
                new NetworkManager.ResponseListener<Object>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<Object> response) {
                        ToastUtils.showShortMessage(response.message, EngineeringAttendance.this);
                        // Fetching the record again presets OUT once the server holds the in time,
                        // and this runs even when the toast reports a failure.
                        getAttendanceDetails();
                    }
                }, Object.class);
    }
}
