/*
 * Shows a static contact page inside the shared navigation shell: onCreate supplies the layout,
 * and the title is set once the sub-content view exists.
 */
package com.org.apssdc.activity.register;

import android.os.Bundle;
import android.view.View;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;

public class ContactUsActivity extends BaseNavigationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_contact_us);
    }

    @Override
    protected void onSubContentViewCreated(View rootView) {
        super.onSubContentViewCreated(rootView);
        setPageTitle("Contact Us");
    }
}
