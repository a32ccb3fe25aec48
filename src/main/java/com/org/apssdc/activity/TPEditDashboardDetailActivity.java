/*
 * Shows an edit screen with its own layout and title; it loads no data and has no bound fields.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;

public class TPEditDashboardDetailActivity extends BaseNavigationActivity {



    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_tp_training_edit);


    }

    /**
     * On sub content view created.
     *
     * @param rootView the root view
     */
    @Override
    protected void onSubContentViewCreated(View rootView) {
        super.onSubContentViewCreated(rootView);
        // Binding happens only after the sub-content layout has been set, so any view lookups run
        // against that layout.
        ButterKnife.bind(this);

        setPageTitle("TPDetail Edit");
    }
}
