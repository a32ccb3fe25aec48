/*
 * Each row's click handler hands off to the base activity: launchActivity for the two page rows
 * and logout for the last. The screen itself keeps no state.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.activity.register.ContactUsActivity;

/**
 * Entries for the About Us and Contact Us pages, and one that signs out.
 */
public class SettingsActivity extends BaseNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_settings);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        setPageTitle("Settings");
        findViewById(R.id.settings_about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(AboutUsActivity.class);
            }
        });
        findViewById(R.id.settings_contact_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(ContactUsActivity.class);
            }
        });
        findViewById(R.id.settings_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // logout comes from BaseNavigationActivity, and this screen asks for no
                // confirmation before calling it.
                logout();
            }
        });
    }
}
