/*
 * Shows four batch and candidate counters for the logged-in training-centre user and links to the
 * notifications and ongoing-batches screens. onCreate sets the layout and binds the views. Once
 * the sub-content view exists, the page title, logout button and dashboard request are set up. The
 * request's callback writes the first returned record into the bound text fields.
 */
package com.org.apssdc.activity.tc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.org.apssdc.R;
import com.org.apssdc.activity.NotificationsActivity;
import com.org.apssdc.activity.admin.AdminDashboardActivity;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.TCDashboard;
import com.org.apssdc.model.TCDashboardResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

public class TCDashboardActivity extends BaseNavigationActivity {
    public static final String TAG = AdminDashboardActivity.class.getSimpleName();
    @BindView(R.id.on_going_batches)
    TextView on_going_batches;
    @BindView(R.id.total_batches)
    TextView total_batches;
    @BindView(R.id.pending_approval)
    TextView pending_approval;
    @BindView(R.id.register_candidates)
    TextView register_candidates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_tc_dashboard);
        // Binding follows setSubContentView because the bound ids live in that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onSubContentViewCreated(View rootView) {
        super.onSubContentViewCreated(rootView);
        setPageTitle("TC Dashboard");
        enableLogoutButton();
        getTCDashboardCounts();
    }

    @OnClick(R.id.notification_tv)
    public void onClickNotifications() {
        launchActivity(NotificationsActivity.class);
    }

    @OnClick(R.id.training_centers_tv)
    public void onClickTrainingCenters() {
        launchActivity(TCOngoingBatchesActivity.class);
    }

    /**
     * Reads the saved login response from preferences; it must be present, because its result is
     * dereferenced directly.
     */
    private void getTCDashboardCounts() {
        LoginResponse responseLogin = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(),
                "LoginResponse", LoginResponse.class);

        // Sends the login result's own ID, not the user-master ID that the batch attendance
        // request uses.
        NetworkManager.getInstance(this).getTCDashboardData(this,
                String.valueOf(responseLogin.getResult().getID()),
                new NetworkManager.ResponseListener<TCDashboardResponse>() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse<TCDashboardResponse> response) {
                        if (response.responseObject != null) {
                            Logger.debug(TAG + response.responseObject);
                            TCDashboardResponse dashboardResponse = response.responseObject;
                            // Only the first record is used; a null or empty list leaves the
                            // counters as they were and shows no message.
                            if (dashboardResponse.getData() != null && dashboardResponse.getData().size() > 0) {
                                TCDashboard dashboard = dashboardResponse.getData().get(0);
                                // Concatenating with an empty string turns each count into a
                                // String, so setText displays the number rather than reading an
                                // int as a string resource id.
                                on_going_batches.setText("" + dashboard.getActivebatchcount());
                                total_batches.setText("" + dashboard.getTcbatchcount());
                                pending_approval.setText("" + dashboard.getNotapproved());
                                register_candidates.setText("" + dashboard.getRegisteredstudenttobatch());
                            }
                        } else {
                            // Only a missing response body produces an error toast.
                            ToastUtils.showError(response.message, TCDashboardActivity.this);
                        }
                    }
                }, TCDashboardResponse.class);
    }
}
