/*
 * Lists the training centers linked to the logged-in user. onCreate sets the layout and starts the
 * fetch with the saved login ID. The reply, parsed as TrainingCenterResponse, goes to setAdapter
 * when its status is true; otherwise the network message is shown as an error toast. setAdapter
 * needs trainingCentersList, which ButterKnife sets in onSubContentViewCreated.
 */
package com.org.apssdc.activity.tc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.TrainingCenterAdapter;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.TrainingCenterData;
import com.org.apssdc.model.TrainingCenterResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.List;

public class TrainingCentersListActivity extends BaseNavigationActivity {

    public static final String TAG = TrainingCentersListActivity.class.getSimpleName();

    @BindView(R.id.tcsList)
    RecyclerView trainingCentersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_training_centers);
        getTrainingList();
    }

    @Override
    protected void onSubContentViewCreated(View view) {
        super.onSubContentViewCreated(view);
        ButterKnife.bind(this);
        setPageTitle("Training Centers");
    }

    /**
     * Replaces the layout manager, animator and adapter on each call, so the list shows exactly
     * the data it is given.
     */
    private void setAdapter(List<TrainingCenterData> data) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        trainingCentersList.setLayoutManager(layoutManager);
        trainingCentersList.setItemAnimator(new DefaultItemAnimator());
        TrainingCenterAdapter trainingCenterAdapter = new TrainingCenterAdapter(this, data);
        trainingCentersList.setAdapter(trainingCenterAdapter);
    }

    private void getTrainingList() {
        // A saved LoginResponse is needed here; without one, loginResponse is null and the
        // getResult call fails.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        NetworkManager.getInstance(this).getTCListData(this, String.valueOf(loginResponse.getResult().getID()), new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                // A null responseObject and a false status both end in the same toast with the
                // network message.
                if (networkResponse.responseObject != null) {
                    Logger.debug(TAG + networkResponse.responseObject);
                    TrainingCenterResponse trainingCenterResponse = (TrainingCenterResponse) networkResponse.responseObject;
                    if (trainingCenterResponse.getStatus()) {
                        setAdapter(trainingCenterResponse.getData());
                    } else {
                        ToastUtils.showError(networkResponse.message, TrainingCentersListActivity.this);
                    }
                } else {
                    ToastUtils.showError(networkResponse.message, TrainingCentersListActivity.this);
                }
            }
        }, TrainingCenterResponse.class);
    }
}
