/*
 * Shows the on-going batches for the logged-in training center user in a vertical list. onCreate
 * installs the layout, binds the list view and starts the fetch. When the listener answers later
 * with a good status, it hands the batch list to setAdapter, which builds a fresh adapter over it.
 * Either failure, a reply with no parsed object or one with a false status, shows the network
 * message as an error toast and leaves the list empty.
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
import com.org.apssdc.adapter.TCOngoingBatchesAdapter;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.OngoingBatches;
import com.org.apssdc.model.TCOngoingBatchesResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.List;

public class TCOngoingBatchesActivity extends BaseNavigationActivity {

    /**
     * Prefixed straight onto the logged response object, with no separator between them.
     */
    public static final String TAG = TCOngoingBatchesActivity.class.getSimpleName();

    @BindView(R.id.tcBatchList)
    RecyclerView tcBatchesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_tc_ongoing_batches);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so tcBatchesList is already set when the response callback
        // reaches setAdapter.
        getOnGoingBatches();
    }

    @Override
    protected void onSubContentViewCreated(View view) {
        super.onSubContentViewCreated(view);
        setPageTitle("TC On-Going Batches");
    }


    private void getOnGoingBatches() {
        // Assumes a LoginResponse was saved at login; if none is stored, loginResponse is null and
        // the next line throws.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        // The stored user's ID is sent as a string, and TCOngoingBatchesResponse.class tells
        // NetworkManager what type to parse the reply into, which is what the cast below relies
        // on.
        NetworkManager.getInstance(this).getOnGoingBatches(this, String.valueOf(loginResponse.getResult().getID()), new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                if (networkResponse.responseObject != null) {
                    Logger.debug(TAG + networkResponse.responseObject);
                    TCOngoingBatchesResponse batchesResponse = (TCOngoingBatchesResponse) networkResponse.responseObject;
                    // A parsed reply can still report failure through its status flag; both
                    // failure paths show the same network message.
                    if (batchesResponse.getStatus()) {
                        setAdapter(batchesResponse.getData());
                    } else {
                        ToastUtils.showError(networkResponse.message, TCOngoingBatchesActivity.this);
                    }
                } else {
                    ToastUtils.showError(networkResponse.message, TCOngoingBatchesActivity.this);
                }
            }
        }, TCOngoingBatchesResponse.class);
    }

    /**
     * Each call installs a new layout manager, animator and adapter, so a repeated fetch replaces
     * what the list shows rather than adding to it.
     */
    private void setAdapter(List<OngoingBatches> data) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        tcBatchesList.setLayoutManager(layoutManager);
        tcBatchesList.setItemAnimator(new DefaultItemAnimator());
        TCOngoingBatchesAdapter tcOngoingBatchesAdapter = new TCOngoingBatchesAdapter(this, data);
        tcBatchesList.setAdapter(tcOngoingBatchesAdapter);
    }
}
