/*
 * Shows the jobs a user applied to in a vertical RecyclerView. Its data comes only from intent
 * extras, a Dashboard and an AcademicDashboardResponse stored as Serializable, either of which may
 * be absent, and both job lists are handed together to MyJobsAdapter.
 */
package com.org.apssdc.activity.candidate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.MyJobsAdapter;
import com.org.apssdc.model.AcademicDashboard;
import com.org.apssdc.model.AcademicDashboardResponse;
import com.org.apssdc.model.Dashboard;

import java.util.List;

public class MyJobsActivity extends BaseNavigationActivity {

    @BindView(R.id.my_jobs)
    RecyclerView my_jobsRecyclerView;

    private Dashboard dashboard;
    private AcademicDashboardResponse academicDashboardResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_my_jobs);
    }

    @Override
    protected void onSubContentViewCreated(View compatContentView) {
        super.onSubContentViewCreated(compatContentView);
        // Binding happens here rather than in onCreate because my_jobs lives in the sub layout,
        // which exists only once the stub is inflated.
        ButterKnife.bind(this);
        setPageTitle("Applied Jobs");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dashboard = (Dashboard) extras.getSerializable("Dashboard");
            academicDashboardResponse = (AcademicDashboardResponse) extras.getSerializable("ACADEMICDashboard");
        }
        setAdapter();
    }

    private void setAdapter() {
        // Either list stays null when its extra or its data is missing, and the adapter is then
        // given null for it.
        List myJobsList = null;
        List academicjobList = null;

        if (dashboard != null) {
            if (dashboard.getData() != null) {
                myJobsList = dashboard.getData().getCandidateJobApplicationsList();
            }
        }

        if (academicDashboardResponse != null) {
            if (academicDashboardResponse.getData() != null) {
                // Only the first element of the academic data is read and cast to
                // AcademicDashboard; an empty data list throws IndexOutOfBoundsException here.
                academicjobList = academicDashboardResponse.getData().get(0).getJobList();
            }
        }

        MyJobsAdapter myJobsAdapter = new MyJobsAdapter(this, myJobsList, academicjobList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        my_jobsRecyclerView.setLayoutManager(linearLayoutManager);
        my_jobsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        my_jobsRecyclerView.setAdapter(myJobsAdapter);

    }
}
