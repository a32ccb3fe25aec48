/*
 * Shows the user's training enrolments in a vertical RecyclerView, built from the candidate
 * applications in a Dashboard extra and the batch list in an AcademicDashboardResponse extra. Both
 * extras are optional Serializable values read from the launching intent, and whatever lists are
 * found go to MyTrainingAdapter together.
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
import com.org.apssdc.adapter.MyTrainingAdapter;
import com.org.apssdc.model.AcademicDashboard;
import com.org.apssdc.model.AcademicDashboardResponse;
import com.org.apssdc.model.Dashboard;

import java.util.List;

public class MyTrainingsActivity extends BaseNavigationActivity {

    @BindView(R.id.my_trainings)
    RecyclerView my_trainings_recycler_view;

    private Dashboard dashboard;
    private AcademicDashboardResponse academicDashboardResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_my_trainings);
    }

    @Override
    protected void onSubContentViewCreated(View compatContentView) {
        super.onSubContentViewCreated(compatContentView);
        // Bound after the sub layout is inflated, since my_trainings belongs to
        // activity_my_trainings rather than the base layout.
        ButterKnife.bind(this);
        setPageTitle("My Trainings");
        // Without extras both fields stay null and the adapter is built with two null lists.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dashboard = (Dashboard) extras.getSerializable("Dashboard");
            academicDashboardResponse = (AcademicDashboardResponse) extras.getSerializable("ACADEMICDashboard");
        }
        setAdapter();
    }

    private void setAdapter() {
        List candidateApplications = null;
        List academicbatchList = null;
        if (dashboard != null) {
            if (dashboard.getData() != null) {
                candidateApplications = dashboard.getData().getCandidateApplications();
            }
        }
        if (academicDashboardResponse != null) {
            if (academicDashboardResponse.getData() != null) {
                // Takes only the first AcademicDashboard in the data; an empty list throws here,
                // and a null batch list is passed on as it is.
                academicbatchList = academicDashboardResponse.getData().get(0).getBatchList();
            }
        }

        MyTrainingAdapter myTrainingAdapter = new MyTrainingAdapter(this, candidateApplications,academicbatchList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        my_trainings_recycler_view.setLayoutManager(linearLayoutManager);
        my_trainings_recycler_view.setItemAnimator(new DefaultItemAnimator());
        my_trainings_recycler_view.setAdapter(myTrainingAdapter);

    }
}
