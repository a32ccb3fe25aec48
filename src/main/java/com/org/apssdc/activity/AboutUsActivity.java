/*
 * Shows a static About page inside the shared navigation shell: onCreate supplies the layout, and
 * the title is set once that sub-content view exists.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;

public class AboutUsActivity extends BaseNavigationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_about_us);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        setPageTitle("About US");
    }
}
