/*
 * Home screen for a signed-in candidate. Each time it resumes, it reloads the program and job
 * counts and shows the user's name and district name. Menu tiles open the feature screens. The two
 * count tiles pass along the last loaded Dashboard, and logout clears preferences and restarts at
 * login in a fresh task.
 */
package com.org.apssdc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseActivity;
import com.org.apssdc.activity.candidate.MyJobsActivity;
import com.org.apssdc.activity.candidate.MyTrainingsActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.model.Dashboard;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.Religion;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.PreferenceManager;

import java.util.List;

public class DashboardActivity extends BaseActivity {
    private static final String TAG = "Dashboard";
    @BindView(R.id.username)
    TextView usernameTV;
    @BindView(R.id.tv_myjobscount)
    TextView tvJobCount;
    @BindView(R.id.tv_myprgcount)
    TextView tvProgramCount;
    @BindView(R.id.location)
    TextView locationTV;
    @BindView(R.id.logoutIV)
    AppCompatImageView logoutIV;

    /**
     * Null until the first dashboard response arrives, and reset to null by a failed one. It is
     * passed as-is to the My Programs and My Jobs screens.
     */
    private Dashboard dashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Binds directly here, since this screen sets its own content view instead of using a
        // sub-content view.
        ButterKnife.bind(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refreshes the counts and labels.
        // A LoginResponse must be saved under this key.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        if (loginResponse.getResult().getUserMaster().getID() > 0) {
            getDashboardData(loginResponse.getResult().getUserMaster().getID());
            usernameTV.setText(loginResponse.getResult().getFirstname() + " " + loginResponse.getResult().getLastname());
            // Looks up the district list for the user's state. The user's district ID is then
            // matched to one entry's display value.
            getStatesData(loginResponse.getResult().getState().intValue(), new OnStateDataLoadedListner() {
                @Override
                public void stateDataLoaded(List<Religion> districtList) {
                    // If several entries match, the last one wins. If none match, or the district
                    // is null, the location text is not changed.
                    for (Religion item : districtList) {
                        if (loginResponse.getResult().getDistrict() != null && item.getId() == loginResponse.getResult().getDistrict()) {
                            locationTV.setText(item.getValue());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void getDashboardData(Long id) {
        NetworkManager.getInstance(this).getCandidateDashboard(this, id, null, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                Log.d(TAG, String.valueOf(response.responseObject));
                dashboard = (Dashboard) response.responseObject;
                // A failed request or a false status shows zero for both counts.
                if (dashboard != null && dashboard.isStatus()) {
                    // Appending "" turns the numeric count into the string setText needs.
                    tvProgramCount.setText(dashboard.getData().getCandidateApplicationCount() + "");
                    tvJobCount.setText(dashboard.getData().getJobApplicationCout() + "");
                } else {
                    tvProgramCount.setText("0");
                    tvJobCount.setText("0");

                }
            }
        }, Dashboard.class);
    }

    @OnClick(R.id.logoutIV)
    public void onClickLogoutBtn() {

        // Removes every saved key, including the LoginResponse that other screens read on start.
        PreferenceManager.removeAllKeys(this);
        Intent loginPage = new Intent(this, LoginActivity.class);
        // Clearing the task means Back from the login screen cannot return to this signed-in
        // screen.
        loginPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginPage);
    }

    @OnClick(R.id.dashboard_trainings)
    public void onClickTrainingBtn() {
        launchActivity(TrainingsActivity.class);
    }

    @OnClick(R.id.dashboard_jobs)
    public void onClickJobsBtn() {
        launchActivity(JobsActivity.class);
    }

    @OnClick(R.id.dashboard_notifications)
    public void onClickNotificationsBtn() {
        launchActivity(NotificationsActivity.class);
    }

    @OnClick(R.id.dashboard_assesments)
    public void OnClickAssessmentsBtn() {
        launchActivity(AssessmentActivity.class);
    }

    @OnClick(R.id.dashboard_settings)
    public void onclickSettingsBtn() {
        launchActivity(SettingsActivity.class);
    }

    @OnClick(R.id.llPrograms)
    public void onClickMyPrograms() {
        Intent intent = new Intent(this, MyTrainingsActivity.class);
        // Passes whatever dashboard is loaded at tap time, which is null before the first
        // response.
        intent.putExtra("Dashboard", dashboard);
        startActivity(intent);
    }

    @OnClick(R.id.dashboard_certificates)
    public void onClickCertificates() {
        launchActivity(CertificatesActivity.class);
    }

    @OnClick(R.id.llJobs)
    public void onClickMyJobs() {
        Intent intent = new Intent(this, MyJobsActivity.class);
        intent.putExtra("Dashboard", dashboard);
        startActivity(intent);
    }

}
