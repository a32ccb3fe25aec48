/*
 * Shows a training detail screen with an embedded Google map and a horizontal photo strip, and
 * forwards every lifecycle callback to mapView. The layout and title are set in onCreate, the
 * views are bound in onSubContentViewCreated, and the photo adapter is given an empty list.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.HorizontalPhotosAdapter;

import java.util.ArrayList;

public class TrainingDetailActivity extends BaseNavigationActivity implements OnMapReadyCallback {


    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.horizontal_recycler_view)
    RecyclerView imageRecyclerView;

    private static final String TAG = TrainingDetailActivity.class.getSimpleName();

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_training_detail);
        setPageTitle("Trainings");
        // This needs mapView to be bound already, meaning onSubContentViewCreated must have run
        // within setSubContentView; otherwise it throws.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * On sub content view created.
     *
     * @param rootView the root view
     */
    @Override
    protected void onSubContentViewCreated(View rootView) {
        super.onSubContentViewCreated(rootView);
        ButterKnife.bind(this);

        HorizontalPhotosAdapter adapter = new HorizontalPhotosAdapter(TrainingDetailActivity.this, new ArrayList<>(), null);
        imageRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //set layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TrainingDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        // A single row that scrolls left to right.
        imageRecyclerView.setLayoutManager(mLayoutManager);
        imageRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onMapReady(GoogleMap map) {
    }

    @Override
    public void onResume() {
        // The map resumes after the activity and pauses before it in onPause, so it is active only
        // while the activity is.
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            // Any NullPointerException from the map's teardown is logged and swallowed, so
            // super.onDestroy is always reached.
            try {
                mapView.onDestroy();
            } catch (NullPointerException e) {
                Log.e(TAG, "Error while attempting MapView.onDestroy(), ignoring exception", e);
            }
        }

        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Lets the map write its own state into the same bundle that onCreate later passes back to
        // mapView.onCreate.
        if (mapView != null) {
            mapView.onSaveInstanceState(bundle);
        }
    }
}
