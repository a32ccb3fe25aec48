/*
 * Lists the batches the signed-in user has applied to, fetched with the user master ID from the
 * saved LoginResponse. The list starts empty on view creation. A successful reply with a true
 * status replaces it and installs a new adapter. A false status shows a toast and leaves the
 * current list in place.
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
import com.org.apssdc.adapter.AppliedBatchesAdapter;
import com.org.apssdc.model.AppliedBatch;
import com.org.apssdc.model.AppliedBatchResponse;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificatesActivity extends BaseNavigationActivity {
    private static final String TAG = "CertificatesActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced, not mutated, by the network reply. setAdapter reads it.
     */
    List<AppliedBatch> batchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the notification layout, which must therefore contain R.id.recyclerView.
        setSubContentView(R.layout.activity_notification);


        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        if (loginResponse.getResult().getUserMaster().getID() > 0) {
            // Fetches by user master ID, and only when that ID is positive.
            getCertificates(loginResponse.getResult().getUserMaster().getID());
        }
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Certificates");
        // Runs after binding, because setAdapter needs recyclerView.
        setAdapter();
    }

    private void getCertificates(long id) {
        NetworkManager.getInstance(this).getAppliedBatches(this, id, null, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                // A null response object, such as from a failed request, leaves the screen
                // unchanged with no message.
                if (response.responseObject != null) {
                    Logger.debug(TAG + response.responseObject);
                    AppliedBatchResponse appliedBatchResponse = (AppliedBatchResponse) response.responseObject;
                    if (appliedBatchResponse.isStatus()) {
                        batchList = appliedBatchResponse.getData();
                        setAdapter();
                    } else
                        ToastUtils.showError("No Batches Applied", CertificatesActivity.this);
                }
            }
        }, AppliedBatchResponse.class);
    }

    private void setAdapter() {
        AppliedBatchesAdapter mAdapter = new AppliedBatchesAdapter(this, batchList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
