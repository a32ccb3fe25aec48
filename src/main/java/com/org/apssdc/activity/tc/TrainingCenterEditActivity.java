/*
 * Shows the edit layout under its page title and keeps the TrainingCenterData that was passed in
 * through the intent.
 */
package com.org.apssdc.activity.tc;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.model.TrainingCenterData;

public class TrainingCenterEditActivity extends BaseNavigationActivity {



    TrainingCenterData trainingCenterData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_edit_tp_details);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // The TC_KEY extra must hold a TrainingCenterData or the cast throws; with no extras
            // at all, the field stays null.
            trainingCenterData = (TrainingCenterData) bundle.getSerializable("TC_KEY");
        }
    }

    @Override
    protected void onSubContentViewCreated(View view) {
        super.onSubContentViewCreated(view);
        setPageTitle("Edit Training Partner");
    }
}
