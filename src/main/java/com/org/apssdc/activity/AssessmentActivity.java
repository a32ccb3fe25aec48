/*
 * Lists the signed-in user's assessments. The user is read from the LoginResponse saved in
 * preferences, and the assessments are fetched through NetworkManager. The list starts empty and
 * is shown as soon as the view is bound. When the response arrives, the field is replaced and a
 * fresh adapter is installed on the RecyclerView.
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
import com.org.apssdc.adapter.AssessmentAdapter;
import com.org.apssdc.model.Assessment;
import com.org.apssdc.model.AssessmentResult;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class AssessmentActivity extends BaseNavigationActivity {
    private static final String TAG = "AssessmentActivity";
    @BindView(R.id.assesment_recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * Empty until the network reply replaces it. setAdapter reads it, so the first pass shows an
     * empty list.
     */
    List<Assessment> assessmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_assesment);
        // Requires a LoginResponse to be saved under this key. The request is only sent when the
        // user master ID is positive.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        if (loginResponse.getResult().getUserMaster().getID() > 0) {
            getAssessments(loginResponse.getResult().getID());
        }

    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("My Assessments");
        // Binding must come before setAdapter, because setAdapter uses mRecyclerView.
        setAdapter();
    }

    private void getAssessments(long id) {
        NetworkManager.getInstance(this).getAssessments(this, id, null, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                if (response.responseObject != null) {
                    Logger.debug(TAG + response.responseObject);
                    AssessmentResult assessment = (AssessmentResult) response.responseObject;
                    // The field is reassigned rather than mutated, so a new adapter is needed to
                    // show the new list.
                    assessmentList = assessment.getData();

                    setAdapter();
                }
            }
        }, AssessmentResult.class);
    }

    /**
     * Called once on view creation and again after each successful load. Each call replaces the
     * layout manager, animator and adapter.
     */
    private void setAdapter() {
        AssessmentAdapter mAdapter = new AssessmentAdapter(this, assessmentList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }
}
