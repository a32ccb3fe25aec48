/*
 * Shows who attended one training batch on a chosen day, split into present and absent sections.
 * The batch arrives in the launching intent. The date lives as dd-MM-yyyy text in etStartDate,
 * filled with today on start and replaced from a picker backed by the shared calendar field.
 * getBatchAttendance sends that text with the batch, scheme and logged-in user ids, and setAdapter
 * turns a successful reply into sections. Views must be bound and ongoingBatch set before the
 * first request, which onCreate issues at once; the submit button repeats the request for the
 * shown date.
 */
package com.org.apssdc.activity.tc;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.section.AdapterSectionRecycler;
import com.org.apssdc.adapter.section.Child;
import com.org.apssdc.adapter.section.SectionHeader;
import com.org.apssdc.model.AbsentiesDetails;
import com.org.apssdc.model.BatchAttendanceData;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.OngoingBatches;
import com.org.apssdc.model.PresentiesDetails;
import com.org.apssdc.model.TCBatchAttendanceResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TCBatchAttendanceActivity extends BaseNavigationActivity {
    public static final String TAG = TCBatchAttendanceActivity.class.getSimpleName();
    /**
     * Shared by the picker listener, which writes the chosen day into it, and by updateStartLabel,
     * which formats it; the dialog also opens on its current day, so it remembers the last choice.
     */
    private Calendar calendar = Calendar.getInstance();
    @BindView(R.id.et_start_date)
    EditText etStartDate;
    @BindView(R.id.tcBatchList)
    RecyclerView recyclerView;
    @BindView(R.id.ll)
    LinearLayout linearLayout;
    private OngoingBatches ongoingBatch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_tc_ongoing_batches);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The launching intent must carry an OngoingBatches under this key, because the next
            // line and every request dereference ongoingBatch.
            ongoingBatch = (OngoingBatches) bundle.getSerializable("TRAINING_CENTER_ONGOING_BATCH_BUNDLE_KEY");
        }
        Logger.debug(ongoingBatch.getBatch_name());
        // Fills the date field before the first request so the initial query is for today.
        setCurrentDate();
        linearLayout.setVisibility(View.VISIBLE);
        getBatchAttendance();
        DatePickerDialog.OnDateSetListener startDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; the MM
                // pattern later prints it one-based.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateStartLabel();
            }
        };
        etStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(TCBatchAttendanceActivity.this, startDate, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The upper bound is one second before now, which still lets today be picked but
                // nothing later.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                // Allow picking dates from up to one month back
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.add(Calendar.MONTH, -1);
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });
    }

    private void updateStartLabel() {
        String myFormat = "dd-MM-yyyy";
        // Locale.US keeps the digits ASCII, so the text sent to the server does not change with
        // the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        etStartDate.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Uses a fresh Calendar rather than the shared field, so the picker's starting day is left
     * alone; both hold the same day when the activity is created.
     */
    private void setCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date cur = c.getTime();
        System.out.println("Current time => " + cur);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formattedDate = df.format(cur);
        etStartDate.setText(formattedDate);

    }

    @OnClick(R.id.btn_submit)
    public void onSubmitHistory() {
        // Guards the request against an empty date field; otherwise the query runs for whatever
        // date is shown.
        if (etStartDate.getText().toString().isEmpty()) {
            ToastUtils.showError("Please Select Date", this);
        } else {
            getBatchAttendance();
        }

    }

    @Override
    protected void onSubContentViewCreated(View rootView) {
        super.onSubContentViewCreated(rootView);
        setPageTitle("Batch Attendance");
    }

    private void getBatchAttendance() {
        // The login response saved in preferences supplies the user id; it must be present or the
        // id lookup fails.
        LoginResponse responseLogin = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("batch_id", String.valueOf(ongoingBatch.getBatch_id()));
        // The date goes to the server exactly as displayed, in dd-MM-yyyy form.
        params.put("date", etStartDate.getText().toString());
        params.put("user_id", String.valueOf(responseLogin.getResult().getUserMaster().getID()));
        params.put("scheme_id", String.valueOf(ongoingBatch.getScheme_id()));

        NetworkManager.getInstance(this).getTCAttendance(this, params, new NetworkManager.ResponseListener<TCBatchAttendanceResponse>() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse<TCBatchAttendanceResponse> response) {
                // A null body and a reply with status false both end in an error toast showing the
                // response message; only a successful status rebuilds the list.
                if (response.responseObject != null) {
                    Logger.debug(TAG + response.responseObject);
                    TCBatchAttendanceResponse attendanceResponse = response.responseObject;
                    if (attendanceResponse.isStatus()) {
                        setAdapter(attendanceResponse.getData());
                    } else {
                        ToastUtils.showError(response.message, TCBatchAttendanceActivity.this);
                    }
                } else {
                    ToastUtils.showError(response.message, TCBatchAttendanceActivity.this);
                }
            }
        }, TCBatchAttendanceResponse.class);
    }

    /**
     * Builds a new adapter on every successful reply, replacing whatever was shown before. Present
     * entries show the name with "intime - outtime", and absent entries carry the fixed text
     * "Absent". Both lists must be non-null, since each is iterated directly.
     */
    private void setAdapter(BatchAttendanceData data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        List<PresentiesDetails> presentList = data.getPresentiesDetails();
        List<Child> childItemPresenties = new ArrayList<>();
        for (PresentiesDetails details : presentList) {
            childItemPresenties.add(new Child(details.getName(), details.getIntime() + " - " + details.getOuttime()));
        }
        List<SectionHeader> sectionList = new ArrayList<>();
        // Headers carry the section size, so three present entries give the header Present (3);
        // the present section is always added before the absent one.
        sectionList.add(new SectionHeader(childItemPresenties, "Present (" + childItemPresenties.size() + ")"));
        List<AbsentiesDetails> absentList = data.getAbsentiesDetails();
        List<Child> childItemAbsenties = new ArrayList<>();
        for (AbsentiesDetails details : absentList) {
            childItemAbsenties.add(new Child(details.getName(), "Absent"));
        }
        sectionList.add(new SectionHeader(childItemAbsenties, "Absent(" + childItemAbsenties.size() + ")"));
        AdapterSectionRecycler adapterSectionRecycler = new AdapterSectionRecycler(this,
                sectionList);
        recyclerView.setAdapter(adapterSectionRecycler);
    }
}
