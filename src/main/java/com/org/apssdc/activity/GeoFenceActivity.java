/*
 * Loads the batches assigned to the mentor for today, lets one be picked, and marks IN or OUT at
 * its college after a geofence check. The employee id comes from the saved LoginResponse and goes
 * into every request. Each batch selection, and each completed mark, asks the server for today's
 * record of that batch. That reply sets attendanceId and switches the segmented group to OUT when
 * an in time exists, or to IN otherwise. markAttendance then sends the chosen type together with
 * attendanceId.
 */
package com.org.apssdc.activity;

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
 * Mentor attendance at the college of one of today's assigned batches; OUT is sent with the id of
 * the IN already marked today.
 */
public class GeoFenceActivity extends BaseNavigationActivity {

    @BindView(R.id.mark_continue)
    Button attendanceBtn;
    @BindView(R.id.spinner_batches)
    AppCompatSpinner spinnerBatches;
    @BindView(R.id.segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.in_time_rb)
    RadioButton in_time_rb;
    @BindView(R.id.college_name)
    TextView collegeNameTV;
    @BindView(R.id.college_district)
    TextView detailsTV;

    /**
     * Read once from the saved login before any request is made, because getBatches and every
     * later call format it into their parameters.
     */
    private long employeeId;
    /**
     * Id of today's IN, or "" while none is marked.
     */
    private String attendanceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_geo_fence);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Mentor Attendance");
        // The chain assumes a login with a result was saved under "LoginResponse".
        employeeId = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class).getResult().getID();
        attendanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAttendance();
            }
        });
        spinnerBatches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because getBatches is the only code that sets this adapter, and
                // it fills it with EngineeringLocation items.
                EngineeringLocation batch = (EngineeringLocation) parent.getItemAtPosition(position);
                collegeNameTV.setText(batch.getClg_name());
                // This label is bound to the college_district view and shows the batch's district.
                detailsTV.setText(batch.getDistrict());
                // Besides updating the labels, every selection starts a lookup that resets
                // attendanceId and the IN/OUT choice for this batch. Until that reply arrives, the
                // previous value remains.
                getAttendanceId(batch);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The request is started after the selection listener is attached, so the first batch
        // shown also gets its attendance lookup.
        getBatches();
    }

    private void getBatches() {
        // Only batches assigned for today's date, formatted dd-MM-yyyy, are requested.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        NetworkManager.getInstance(this).getAssignedData(this, DataBuilder.getBatchDetailsParams(String.valueOf(employeeId), date),
                new NetworkManager.ResponseListener<List<EngineeringLocation>>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<List<EngineeringLocation>> response) {
                        // An empty list still replaces the adapter, which leaves the spinner
                        // without items and makes markAttendance return early.
                        if (response.responseObject != null) {
                            spinnerBatches.setAdapter(new ArrayAdapter<>(GeoFenceActivity.this,
                                    android.R.layout.simple_list_item_1, response.responseObject));
                        } else {
                            ToastUtils.showError(response.message, GeoFenceActivity.this);
                        }
                    }
                }, new TypeToken<List<EngineeringLocation>>() {
                }.getType());
    }

    /**
     * An in time already marked today keeps its id and selects OUT, otherwise IN.
     */
    private void getAttendanceId(EngineeringLocation batch) {
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        NetworkManager.getInstance(this).getAttendanceID(this,
                DataBuilder.getAttendanceIdParams(String.valueOf(employeeId), date, String.valueOf(batch.getTb_id())),
                new NetworkManager.ResponseListener<EngineeringAttendanceDetailsResponse>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<EngineeringAttendanceDetailsResponse> response) {
                        // A missing body changes neither attendanceId nor the selected button, and
                        // no message is shown.
                        if (response.responseObject != null) {
                            EngineeringAttendanceDetailsResponse details = response.responseObject;
                            // Only the first entry of data is examined. A null list, an empty list
                            // or an empty in time all count as not marked.
                            boolean markedIn = details.getData() != null && details.getData().size() > 0
                                    && !TextUtils.isEmpty(details.getData().get(0).getIn_time());
                            // Resetting to "" when no IN exists keeps an id found for another
                            // batch out of the next request.
                            attendanceId = markedIn ? String.valueOf(details.getData().get(0).getId()) : "";
                            // Checking a button in the group changes the state that markAttendance
                            // reads through in_time_rb.
                            segmentedGroup.check(markedIn ? R.id.out_time_rb : R.id.in_time_rb);
                        }
                    }
                }, EngineeringAttendanceDetailsResponse.class);
    }

    private void markAttendance() {
        // The variable is final so the response listener can look up the same batch again after
        // marking.
        final EngineeringLocation batch = (EngineeringLocation) spinnerBatches.getSelectedItem();
        // Nothing is sent when no batch is selected or GeoFence.isInside returns false for the
        // batch's coordinates.
        if (batch == null || !GeoFence.isInside(this, batch.getLatitude(), batch.getLongitude())) {
            return;
        }
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        // Unlike the coordinator screens, this request puts the current time in both time slots
        // whatever the type. It also sends the place of work and "true", and its last argument is
        // attendanceId instead of an IMEI: "" unless today's IN was found, otherwise that IN's id.
        NetworkManager.getInstance(this).markAttendance(this,
                DataBuilder.getMentorAttendanceParams(String.valueOf(employeeId), String.valueOf(batch.getTb_id()),
                        String.valueOf(employeeId), String.valueOf(batch.getClg_id()), date,
                        String.valueOf(batch.getPlaceofwork()), "true", time, time,
                        in_time_rb.isChecked() ? "IN" : "OUT", attendanceId),
                new NetworkManager.ResponseListener<Object>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<Object> response) {
                        ToastUtils.showShortMessage(response.message, GeoFenceActivity.this);
                        // Looking the batch up again after each reply picks up the new IN's id and
                        // switches to OUT, once the server has recorded the in time.
                        getAttendanceId(batch);
                    }
                }, Object.class);
    }
}
