/*
 * Shows upcoming jobs for the logged-in user in a RecyclerView inside the navigation layout. Once
 * the sub-content view is bound, it first installs an adapter over an empty list. It then asks
 * NetworkManager for jobs using the user ID from the LoginResponse saved in preferences. When a
 * JobResult arrives, its data replaces the list and a fresh adapter is installed; a reply without
 * a parsed object leaves the empty list showing.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.JobsAdapter;
import com.org.apssdc.model.Job;
import com.org.apssdc.model.JobResult;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class JobsActivity extends BaseNavigationActivity {


    @BindView(R.id.training_rv)
    RecyclerView jobs_recycler_view;
    /**
     * Starts empty so the list can be shown before the request returns. It is replaced, not
     * filled, when data arrives.
     */
    List<Job> jobs=new ArrayList<>();
    private static final String TAG = "JobsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.avtivity_jobs);
    }


    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Jobs");
        // Attaching an adapter before the request returns gives the RecyclerView something to lay
        // out while the jobs load.
        setJobsAdapter(jobs);
        getUpComingJobs();

    }

    /**
     * Builds a new layout manager and adapter on every call, so each call fully replaces what the
     * list shows.
     */
    private void setJobsAdapter(List<Job> jobs) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        jobs_recycler_view.setLayoutManager(mLayoutManager);
        jobs_recycler_view.setItemAnimator(new DefaultItemAnimator());
        JobsAdapter jobsAdapter = new JobsAdapter(this, jobs);
        jobs_recycler_view.setAdapter(jobsAdapter);

    }

    /**
     * This method is used to get the Upcoming Jobs from the API for the logged-in user.
     */
    public void getUpComingJobs() {
        // Reads the LoginResponse stored under the key LoginResponse. The next call dereferences
        // it, so a saved login must exist before this runs.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        NetworkManager.getInstance(this).getUpComingJobs(this, loginResponse.getResult().getID(),null, new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + response.responseObject);
                            JobResult jobResult = (JobResult) response.responseObject;

                            jobs= jobResult.getData();
                            setJobsAdapter(jobs);
                        }
                    }
                }, JobResult.class
        );
    }


}
