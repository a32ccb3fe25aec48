/*
 * Shows the trainings for one key, taken from a serialized map passed in the launching intent. The
 * matching list is handed to a BatchAdapter on the bound RecyclerView.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.BatchAdapter;
import com.org.apssdc.model.Training;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchActivity extends BaseNavigationActivity {
    @BindView(R.id.batches)
    RecyclerView batchesRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_batches);
        Bundle bundle = getIntent().getExtras();
        // Stays an empty list when the intent has no extras.
        List<Training> trainings = new ArrayList<>();
        if (bundle != null) {
            // An unchecked cast: the "Trainings" extra must be a HashMap keyed by Long.
            HashMap<Long, List<Training>> batches = (HashMap<Long, List<Training>>) bundle.getSerializable("Trainings");
            // getLong returns 0 when the key is absent, so lookup then uses key 0.
            long trainingKey = bundle.getLong("TrainingKey");
            // If the map has no entry for the key, get returns null, and that null is what reaches
            // setAdapter.
            trainings = batches.get(trainingKey);
        }
        // Uses batchesRecyclerView here in onCreate, so binding in onSubContentViewCreated must
        // already have run during setSubContentView.
        setAdapter(trainings);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        setPageTitle("Batches");
    }

    private void setAdapter(List<Training> trainings) {
        BatchAdapter mAdapter = new BatchAdapter(this, trainings);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        batchesRecyclerView.setLayoutManager(mLayoutManager);
        batchesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        batchesRecyclerView.setAdapter(mAdapter);
    }
}
