/*
 * Shows the academic user's home screen. On every resume it reads the saved login response from
 * preferences, requests that user's dashboard counts to fill the program and job counters, and
 * finds the user's district name in the district list loaded for the user's state. The last
 * dashboard response is kept in a field so the two summary tiles can pass it to the screens they
 * open. Other tiles open fixed screens, and logout clears all stored preferences before restarting
 * at login in a fresh task. Views are bound in onCreate, which runs before onResume touches them.
 */
package com.org.apssdc.activity.academic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.org.apssdc.R;
import com.org.apssdc.activity.JobsActivity;
import com.org.apssdc.activity.NotificationsActivity;
import com.org.apssdc.activity.SettingsActivity;
import com.org.apssdc.activity.base.BaseActivity;
import com.org.apssdc.activity.candidate.MyJobsActivity;
import com.org.apssdc.activity.candidate.MyTrainingsActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.model.AcademicDashboardResponse;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.Religion;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.PreferenceManager;

import java.util.List;

public class AcademicDashboardActivity extends BaseActivity {
    private static final String TAG = "Dashboard";
    @BindView(R.id.tv_myprgcount)
    TextView     tvProgramCount;
    @BindView(R.id.tv_myjobscount)
    TextView     tvJobCount;
    @BindView(R.id.username)
    TextView     usernameTV;
    @BindView(R.id.location)
    TextView     locationTV;
    @BindView(R.id.logoutIV)
    AppCompatImageView logoutIV;

    /**
     * Last response received by getDashboardData. It stays null until the first reply arrives, and
     * it is what onClickMyPrograms and onClickMyJobs put into their intents under the key
     * "ACADEMICDashboard".
     */
    private AcademicDashboardResponse dashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acadmic_dashboard);
        // Binding right after the layout is set gives the @BindView fields and @OnClick handlers
        // their views, and onResume relies on them being set.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the login here rather than in onCreate means the name, location and counts are
        // fetched again each time the screen comes back to the front.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        // Only a positive user ID triggers the fetches; otherwise the views keep whatever text
        // they already had.
        if(loginResponse.getResult().getUserMaster().getID() > 0){
            getDashboardData(loginResponse.getResult().getUserMaster().getID());
            usernameTV.setText(loginResponse.getResult().getFirstname() + " " + loginResponse.getResult().getLastname());
            // The user's state ID selects which district list BaseActivity loads, and the listener
            // scans that list for the entry whose id equals the user's district ID.
            getStatesData(loginResponse.getResult().getState().intValue(), new OnStateDataLoadedListner() {
                @Override
                public void stateDataLoaded(List<Religion> districtsList) {
                    // Every match overwrites the location text, so with duplicate ids the last one
                    // wins; with no match the text is left unchanged.
                    for(Religion religion : districtsList){
                        if(religion.getId() == loginResponse.getResult().getDistrict().longValue()){
                            locationTV.setText(religion.getValue());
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
    /**
     * Requests this user's academic dashboard from NetworkManager. The callback stores the parsed
     * response in dashboard before showing the counts from its first data entry.
     */
    private void getDashboardData(Long userID) {

        NetworkManager.getInstance(this).getAcademicDashboard(this, userID,null,new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                dashboard = (AcademicDashboardResponse) response.responseObject;

                // Counts come from the first element only, and a failed request, a false status,
                // null data or empty list shows 0 and 0. For example, a first entry with batch
                // count 3 and job count 5 shows "3" and "5".
                if(dashboard != null && dashboard.isStatus() && dashboard.getData()!= null && dashboard.getData().size() >0){
                    tvProgramCount.setText(dashboard.getData().get(0).getBatchCount()+"");
                    tvJobCount.setText(dashboard.getData().get(0).getJobCount()+"");
                }
                else{
                    tvProgramCount.setText(0+"");
                    tvJobCount.setText(0+"");
                }
            }
        }, AcademicDashboardResponse.class);
    }

    @OnClick(R.id.logoutIV)
    public void onClickLogoutBtn(){
        // Stored preferences are wiped first, so the saved login response this screen reads is
        // gone before the login screen starts.
        PreferenceManager.removeAllKeys(this);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK starts login as the root of a fresh task, which
        // removes this dashboard and everything under it from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @OnClick(R.id.dashboard_trainings)
    public void onClickTrainingBtn(){
        launchActivity(AcademicTrainingsActivity.class);
    }
    @OnClick(R.id.dashboard_jobs)
    public void onClickJobsBtn(){
        launchActivity(JobsActivity.class);
    }

    @OnClick(R.id.dashboard_notifications)
    public void onClickNotificationsBtn(){
        launchActivity(NotificationsActivity.class);
    }
    @OnClick(R.id.dashboard_settings)
    public void onclickSettingsBtn(){
        launchActivity(SettingsActivity.class);
    }

    @OnClick(R.id.llPrograms)
    public void onClickMyPrograms() {
        Intent intent = new Intent(this, MyTrainingsActivity.class);
        // The stored dashboard response goes along as an extra, and it is null if no reply has
        // arrived yet.
        intent.putExtra("ACADEMICDashboard", dashboard);
        startActivity(intent);
    }
    @OnClick(R.id.llJobs)
    public void onClickMyJobs() {
        Intent intent = new Intent(this, MyJobsActivity.class);
        intent.putExtra("ACADEMICDashboard", dashboard);
        startActivity(intent);
    }
}
