/*
 * Fetches the employee's head office places, lists them in a spinner, and on a button press marks
 * IN or OUT at the selected one after a geofence check. This screen shows no place details and has
 * no selection listener. It never presets IN or OUT from an earlier record, so the user makes that
 * choice. The employee id from the saved login goes into both requests.
 */
package com.org.apssdc.activity.headoffice;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.HeadOfficeData;
import com.org.apssdc.model.HeadOfficeResponse;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.GeoFence;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;
import com.org.apssdc.view.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Head office attendance at one of the employee's head office places.
 */
public class GeoFenceHeadOfficeActivity extends BaseNavigationActivity {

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

    /**
     * Read once from the saved login before the first request is made.
     */
    private long employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_geo_fence_head_office);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Head Office Attendance");
        employeeId = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class).getResult().getID();
        attendanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAttendance();
            }
        });
        getHeadOffices();
    }

    private void getHeadOffices() {
        NetworkManager.getInstance(this).getHeadOfficeData(this, employeeId, null,
                new NetworkManager.ResponseListener<HeadOfficeResponse>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<HeadOfficeResponse> response) {
                        // A body whose data is null is handled like a missing body: the spinner
                        // gets no adapter and response.message is toasted.
                        if (response.responseObject != null && response.responseObject.getData() != null) {
                            spinnerUsername.setAdapter(new ArrayAdapter<>(GeoFenceHeadOfficeActivity.this,
                                    android.R.layout.simple_list_item_1, response.responseObject.getData()));
                        } else {
                            ToastUtils.showError(response.message, GeoFenceHeadOfficeActivity.this);
                        }
                    }
                }, HeadOfficeResponse.class);
    }

    private void markAttendance() {
        // The selected item is null until getHeadOffices has set a non-empty list, so a press
        // before then does nothing.
        HeadOfficeData office = (HeadOfficeData) spinnerUsername.getSelectedItem();
        // Nothing is sent when GeoFence.isInside returns false for the office's coordinates.
        if (office == null || !GeoFence.isInside(this, office.getLatitude(), office.getLongitude())) {
            return;
        }
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        boolean in = in_time_rb.isChecked();
        // The office's clg_id fills the college argument, and the second and sixth arguments are
        // empty. The time goes only into the slot of the chosen type, and the IMEI comes from
        // getDeviceIMEI.
        NetworkManager.getInstance(this).markHeadOfficeAttendance(this,
                DataBuilder.getAttendanceParams(String.valueOf(employeeId), "", String.valueOf(employeeId),
                        String.valueOf(office.getClg_id()), date, "", "true", in ? time : "", in ? "" : time,
                        in ? "IN" : "OUT", getDeviceIMEI()),
                new NetworkManager.ResponseListener<Object>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<Object> response) {
                        // Nothing is fetched again afterwards, so the radio selection stays as the
                        // user left it.
                        ToastUtils.showShortMessage(response.message, GeoFenceHeadOfficeActivity.this);
                    }
                }, Object.class);
    }
}
