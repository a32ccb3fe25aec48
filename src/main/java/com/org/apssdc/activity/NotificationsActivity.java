/*
 * Fetches the notifications for the user of the saved login and shows them in a vertical
 * RecyclerView. notificationList starts empty, so the list first appears empty and is rebuilt with
 * a new adapter once a response replaces it. A failed request keeps the empty list and toasts the
 * response message.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.NotificationAdapter;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.Notification;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the signed-in user's notifications, requested by the user master ID of the saved login.
 */
public class NotificationsActivity extends BaseNavigationActivity {
    private static final String TAG = "NotificationsActivity";
    RecyclerView recyclerView;
    /**
     * Each response replaces this list instead of adding to it, and setAdapter reads whatever the
     * list holds at the time it runs.
     */
    List<Notification> notificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_notification);

        // The request starts in onCreate, but its reply calls setAdapter, which uses recyclerView.
        // That field is assigned only in onSubContentViewCreated, which must have run by the time
        // the reply arrives.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        getNotifications(loginResponse.getResult().getUserMaster().getID());
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        recyclerView = findViewById(R.id.recyclerView);
        setPageTitle("Notifications");
        setAdapter();
    }

    private void getNotifications(long userMasterId) {
        // The raw listener type leaves responseObject untyped, which is why the unchecked cast
        // below is needed.
        NetworkManager.getInstance(this).getNotifications(this, userMasterId, null, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                if (response.responseObject != null) {
                    Logger.debug(TAG + response.responseObject);
                    // The endpoint returns a top-level array, parsed with the TypeToken below.
                    notificationList = (List<Notification>) response.responseObject;
                    setAdapter();
                } else {
                    ToastUtils.showError(response.message, NotificationsActivity.this);
                }
            }
        }, new TypeToken<List<Notification>>() {
        }.getType());
    }

    private void setAdapter() {
        // Each call builds a fresh adapter and layout manager instead of updating the existing
        // adapter.
        NotificationAdapter mAdapter = new NotificationAdapter(this, notificationList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
