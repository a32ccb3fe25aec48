/*
 * Once the sub-content view exists, the screen binds its views, wires the button and the spinner,
 * and then asks the server for the college tied to the login extras. The one college returned
 * becomes the only spinner entry, and selecting it fills the name and district labels. Pressing
 * the button reads the selected college and checks GeoFence.isInside against its coordinates. It
 * then posts an IN or OUT record stamped with the current date and time, choosing the type from
 * the in-time radio button. The server's message is shown as a short toast.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.CollegeData;
import com.org.apssdc.model.CollegeLocation;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.GeoFence;
import com.org.apssdc.util.ToastUtils;
import com.org.apssdc.view.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Attendance of a degree college coordinator at the college of the credentials DegreeCollegeLogin
 * passes in the extras "username", "password" and "imei".
 */
public class DegreeCollegeGeoActivity extends BaseNavigationActivity {

    @BindView(R.id.mark_continue)
    Button attendanceBtn;
    @BindView(R.id.spinner_username)
    AppCompatSpinner spinnerUsername;
    @BindView(R.id.college_name)
    TextView collegeNameTV;
    @BindView(R.id.college_district)
    TextView collegeDistrictTV;
    @BindView(R.id.segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.in_time_rb)
    RadioButton in_time_rb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_degree_college_geo);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        // Binding has to come before any use of the annotated fields below, because ButterKnife
        // leaves them null until bind runs.
        ButterKnife.bind(this);
        setPageTitle("Degree College Attendance");
        attendanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAttendance();
            }
        });
        spinnerUsername.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because getCollege is the only code that sets this spinner's
                // adapter, and it always fills it with CollegeData.
                CollegeData college = (CollegeData) parent.getItemAtPosition(position);
                collegeNameTV.setText(college.getCollegeName());
                collegeDistrictTV.setText(college.getCollegeDistrict());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The request is started last, so both listeners are already attached when the adapter
        // arrives and the first selection fills the labels.
        getCollege();
    }

    private void getCollege() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getString returns null for a missing key, and that null is passed on to
        // DataBuilder unchanged.
        NetworkManager.getInstance(this).getCollegeLocation(this,
                DataBuilder.getCollegeLogin(extras.getString("username"), extras.getString("password"), extras.getString("imei")),
                new NetworkManager.ResponseListener<CollegeLocation>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<CollegeLocation> response) {
                        // There are three outcomes. A true status fills the spinner. A parsed body
                        // with a false status shows its error list. No parsed body at all shows
                        // the response's own message.
                        if (response.responseObject != null && response.responseObject.getStatus()) {
                            // singletonList wraps the single CollegeData, so the spinner holds
                            // exactly one entry, at position 0.
                            spinnerUsername.setAdapter(new ArrayAdapter<>(DegreeCollegeGeoActivity.this,
                                    android.R.layout.simple_list_item_1, Collections.singletonList(response.responseObject.getData())));
                        } else if (response.responseObject != null) {
                            ToastUtils.showError(response.responseObject.getErrorMessageList(), DegreeCollegeGeoActivity.this);
                        } else {
                            ToastUtils.showError(response.message, DegreeCollegeGeoActivity.this);
                        }
                    }
                }, CollegeLocation.class);
    }

    private void markAttendance() {
        // getSelectedItem is null while no adapter is set, for example before getCollege has
        // answered or after it failed, so the press is ignored then.
        CollegeData college = (CollegeData) spinnerUsername.getSelectedItem();
        // When isInside returns false for the college's latitude and longitude, the method returns
        // and no request is sent.
        if (college == null || !GeoFence.isInside(this, college.getLatitude(), college.getLongitude())) {
            return;
        }
        // The pattern gives a two-digit day and month before the four-digit year. Locale.US keeps
        // the digits ASCII whatever the device language.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // HH is the 24-hour clock, so 2:05:09 in the afternoon becomes 14:05:09.
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        // Any state in which the in-time button is not checked is sent as OUT.
        boolean in = in_time_rb.isChecked();
        // The coordinator id fills both the first and the third argument of getAttendanceParams.
        String coordinatorId = String.valueOf(college.getCoOrdinatorID());
        // Only one time slot carries the time: IN sends it as the in time with an empty out time,
        // and OUT does the reverse. The seventh argument is "false" here, and the IMEI comes from
        // the intent extra instead of getDeviceIMEI.
        NetworkManager.getInstance(this).markCoordinatorAttendance(this,
                DataBuilder.getAttendanceParams(coordinatorId, "", coordinatorId, String.valueOf(college.getCollegeID()), date,
                        "", "false", in ? time : "", in ? "" : time, in ? "IN" : "OUT", getIntent().getStringExtra("imei")),
                new NetworkManager.ResponseListener<Object>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<Object> response) {
                        // The message is toasted whatever the outcome. The radio buttons are left
                        // as they were, and nothing is fetched again.
                        ToastUtils.showShortMessage(response.message, DegreeCollegeGeoActivity.this);
                    }
                }, Object.class);
    }
}
