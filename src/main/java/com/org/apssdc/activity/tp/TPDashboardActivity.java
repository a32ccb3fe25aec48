/*
 * Shows the training partner's dashboard counts and links to its training center list. onCreate
 * gives the layout to setSubContentView; onSubContentViewCreated, the base class hook, then binds
 * the four count views, sets the title, logout button and link, and starts the fetch. The fetch
 * reads the saved login object from preferences for the user id, asks NetworkManager for a list of
 * TPDashboard records, and writes the first record's values into the bound views, or shows the
 * response message as an error when no object came back.
 */
package com.org.apssdc.activity.tp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.activity.tc.TrainingCentersListActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.TPDashboard;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.List;

/**
 * Home of the training partner: its counts, its list of training centers and the bar's logout.
 */
public class TPDashboardActivity extends BaseNavigationActivity {
    /**
     * Prefix for the log lines this screen writes.
     */
    public static final String TAG = TPDashboardActivity.class.getSimpleName();
    TextView trainer_count;
    TextView tc_count;
    TextView tc_students;
    TextView tc_batches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count views are not bound here but in onSubContentViewCreated, once the sub content
        // exists.
        setSubContentView(R.layout.activity_tp_dashboard);
    }

    @Override
    protected void onSubContentViewCreated(View rootView) {
        super.onSubContentViewCreated(rootView);
        // These four views must be bound before getTPDashboardCounts runs, because its callback
        // writes into them.
        trainer_count = findViewById(R.id.trainer_count);
        tc_count = findViewById(R.id.tc_count);
        tc_students = findViewById(R.id.tc_students);
        tc_batches = findViewById(R.id.tc_batches);
        findViewById(R.id.training_centers_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(TrainingCentersListActivity.class);
            }
        });
        setPageTitle("TP Dashboard");
        enableLogoutButton();
        // Runs last, so the text views the callback fills are already bound.
        getTPDashboardCounts();
    }

    private void getTPDashboardCounts() {
        LoginResponse responseLogin = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class);

        // The user id is the ID of the saved login's user master, sent as a decimal string, e.g.
        // 42 becomes "42". The TypeToken passed last keeps the generic List<TPDashboard> type that
        // erasure would drop, so the parser can build the list.
        NetworkManager.getInstance(this).getTPDashboardData(this,
                String.valueOf(responseLogin.getResult().getUserMaster().getID()),
                new NetworkManager.ResponseListener<List<TPDashboard>>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<List<TPDashboard>> response) {
                        // A null object is treated as failure and its message is shown; a non-null
                        // but empty list leaves the views unchanged.
                        if (response.responseObject != null) {
                            Logger.debug(TAG + response.responseObject);
                            // The endpoint returns a top-level array; only the first record is shown.
                            if (response.responseObject.size() > 0) {
                                TPDashboard dashboard = response.responseObject.get(0);
                                // Prefixing "" hands setText a String whatever the getter's type,
                                // e.g. 12 becomes "12".
                                trainer_count.setText("" + dashboard.getTrainer());
                                tc_count.setText("" + dashboard.getTccount());
                                tc_students.setText("" + dashboard.getTcstudents());
                                tc_batches.setText("" + dashboard.getTcbatches());
                            }
                        } else {
                            ToastUtils.showError(response.message, TPDashboardActivity.this);
                        }
                    }
                }, new TypeToken<List<TPDashboard>>() {
                }.getType());
    }
}
