/*
 * Shows a detail screen with an embedded Google map, a horizontal strip of photos and an edit
 * button that opens TPEditDashboardDetailActivity. The layout is set in onCreate and the views are
 * bound in onSubContentViewCreated. Each lifecycle callback the activity receives is passed on to
 * mapView, so the map can create, resume, pause, save and release its own state. The photo adapter
 * starts with an empty list.
 */
package com.org.apssdc.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.HorizontalPhotosAdapter;

import java.util.ArrayList;

public class TPDashboardDetailActivity extends BaseNavigationActivity implements OnMapReadyCallback {


    /**
     * Bound by ButterKnife in onSubContentViewCreated and null until then, which is why the
     * lifecycle forwards check it.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.horizontal_recycler_view)
    RecyclerView imageRecyclerView;

    private static final String TAG = TPDashboardDetailActivity.class.getSimpleName();

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_tp_training);
        // This needs mapView to be bound already, which holds only if onSubContentViewCreated has
        // run inside setSubContentView. The saved state is passed on so the map can restore
        // itself.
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

        setPageTitle("TPDetail");

        HorizontalPhotosAdapter adapter = new HorizontalPhotosAdapter(TPDashboardDetailActivity.this, new ArrayList<>(), null);
        imageRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //set layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TPDashboardDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(mLayoutManager);
        imageRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.edit_btn)
    public void onClickEditButton() {
        launchActivity(TPEditDashboardDetailActivity.class);
    }

    @Override
    public void onMapReady(GoogleMap map) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // The map pauses before the activity does, the mirror of onResume, which calls super
        // first.
        if (mapView != null) {
            mapView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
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
        if (mapView != null) {
            mapView.onSaveInstanceState(bundle);
        }
    }
}
