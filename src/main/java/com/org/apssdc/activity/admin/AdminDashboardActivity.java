/*
 * Shows the admin dashboard: once the base navigation layout is ready, it computes the current
 * April-to-March financial year, sends those two bounds to the server and writes the returned
 * trained, placed, under-training and certified counts into four text views. Two taps are handled:
 * one opens the notification posting screen, and the other clears stored preferences and restarts
 * at the login screen. The year bounds are kept in fields so that the count request, which runs
 * right after them, can read them.
 */
package com.org.apssdc.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.databuilder.DataBuilder;
import com.org.apssdc.model.Admin;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;

public class AdminDashboardActivity extends BaseNavigationActivity {

    public static final String TAG = AdminDashboardActivity.class.getSimpleName();

    @BindView(R.id.trained_count)
    TextView trained_count_tv;
    @BindView(R.id.placed_count)
    TextView placed_count_tv;
    @BindView(R.id.under_training_count)
    TextView under_training_count_tv;
    @BindView(R.id.certified_count)
    TextView certified_count_tv;

    /**
     * Both bounds start empty and are filled only by getFinancialYear, as year-month-day strings.
     */
    private String financialYearFrom = "";
    private String financialYearTo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_admin_dashboard);
        ButterKnife.bind(this);

    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        setPageTitle("Admin Dashboard");
        // The year must be computed first, since getDashboardCounts reads financialYearFrom and
        // financialYearTo; in the reverse order both would still be empty strings in the request.
        getFinancialYear();
        getDashboardCounts();
    }

    @OnClick(R.id.post_notification_tv)
    public void onClickPostNotifications() {
        launchActivity(PostNotificationActivity.class);
    }

    @OnClick(R.id.logout_tv)
    public void onClickLogout() {
        PreferenceManager.removeAllKeys(this);
        Intent i = new Intent(this, LoginActivity.class);
        // These flags clear the task, so Back from the login screen cannot return to this
        // dashboard after the preferences are wiped.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    private void getFinancialYear() {

        Calendar cal = Calendar.getInstance();
        int from_year, to_year;
        from_year = cal.get(Calendar.YEAR);
        to_year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        int month = cal.get(Calendar.MONTH) + 1;
        // January to March still belong to the year that began the previous April: in February of
        // year Y the range is (Y-1)-04-01 to Y-03-31, while in July of year Y it is Y-04-01 to
        // (Y+1)-03-31.
        if (month < 4) {
            from_year = from_year - 1;
            financialYearFrom = (from_year) + "-" + "04" + "-" + "01";
            financialYearTo = String.valueOf(to_year) + "-" + "03" + "-" + "31";
        } else {
            to_year = to_year + 1;
            this.financialYearFrom = String.valueOf(from_year) + "-" + "04" + "-" + "01";
            this.financialYearTo = String.valueOf(to_year) + "-" + "03" + "-" + "31";
        }
    }

    private void getDashboardCounts() {
        HashMap<String, String> params = DataBuilder.getAdminDashboard(financialYearFrom, financialYearTo);
        NetworkManager.getInstance(this).getAdminDashboardData(this, params, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                if (networkResponse.responseObject != null) {
                    Logger.debug(TAG + networkResponse.responseObject);
                    Admin adminData = (Admin) networkResponse.responseObject;
                    // Only the first entry of the data list is shown; an empty or absent list gets
                    // a generic error toast, while a null response object shows the message
                    // carried by the network response.
                    if (adminData.getData() != null && adminData.getData().size() > 0) {
                        trained_count_tv.setText("" + adminData.getData().get(0).getTraininedCount());
                        placed_count_tv.setText("" + adminData.getData().get(0).getPlacedCount());
                        under_training_count_tv.setText("" + adminData.getData().get(0).getUndertrainingCount());
                        certified_count_tv.setText("" + adminData.getData().get(0).getCertifiedCount());
                    } else {
                        ToastUtils.showError("Some Error Occurred", AdminDashboardActivity.this);
                    }
                } else {
                    ToastUtils.showError(networkResponse.message, AdminDashboardActivity.this);
                }
            }
        }, Admin.class);
    }
}
