/*
 * Lists the logged-in user's academic training batches in two sections, filtered by an optional
 * district and a search query. After the navigation base inflates the sub layout,
 * onSubContentViewCreated binds the views, loads the district list with a placeholder on top, and
 * fetches batches. Every query change, query submit and real district choice calls getAllBatches
 * again. That method reads the saved login response and the current filters, and on reply rebuilds
 * the recycler's adapter from the two batch lists. The chosen district stays in a field across
 * fetches.
 */
package com.org.apssdc.activity.academic;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cruxlab.sectionedrecyclerview.lib.SectionDataManager;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseActivity;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.AcademicBatchAdapter;
import com.org.apssdc.adapter.AcademicCollegeBatchAdapter;
import com.org.apssdc.adapter.SpinnerAdapter;
import com.org.apssdc.model.AcademicCollegeBatch;
import com.org.apssdc.model.AcademicTCBatch;
import com.org.apssdc.model.AcadmicTrainingResponse;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.Religion;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;

import java.util.List;

public class AcademicTrainingsActivity extends BaseNavigationActivity {
    private static final String TAG = "AcademicTrainingsActivity";
    @BindView(R.id.sp_district)
    AppCompatSpinner spinnerDistricts;
    /**
     * District chosen in the spinner. It is null until a real entry is picked, and getAllBatches
     * sends -1L in that case. Choosing the placeholder later never resets it.
     */
    private Religion selectedDistrict;
    @BindView(R.id.training_rv)
    RecyclerView training_recycler_view;

    @BindView(R.id.searchView)
    SearchView searchView;
    /**
     * District list returned by BaseActivity with the "Select District" placeholder added at index
     * 0, so spinner positions index straight into it.
     */
    private List<Religion> districtList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSubContentView places the layout inside the navigation base. Binding waits for
        // onSubContentViewCreated, when the views exist.
        setSubContentView(R.layout.activity_academic_trainings);
    }

    @Override
    protected void onSubContentViewCreated(View contentView) {
        super.onSubContentViewCreated(contentView);
        ButterKnife.bind(this);
        setPageTitle("Trainings");
        // Both requests start at once, so the first batch fetch runs before any district is chosen
        // and sends -1L.
        getStatesData();
        getAllBatches();
        // Both callbacks fetch again with the search view's full current text and return false,
        // which leaves the search view's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getAllBatches();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getAllBatches();
                return false;
            }
        });
    }

    private void getStatesData() {
        // The listener receives the district entries that BaseActivity loads for the fixed state
        // ID passed here.
        getStatesData(189, new BaseActivity.OnStateDataLoadedListner() {
            @Override
            public void stateDataLoaded(List<Religion> districtList) {
                AcademicTrainingsActivity.this.districtList = districtList;
                // The placeholder has id -1, the same value getAllBatches sends when no district
                // is chosen.
                Religion selectDistrict = new Religion();
                selectDistrict.setId(-1);
                selectDistrict.setValue("Select District");
                // Inserting at 0 shifts every real entry up by one; for example, the first real
                // district sits at spinner position 1.
                AcademicTrainingsActivity.this.districtList.add(0, selectDistrict);

                SpinnerAdapter districtAdapter = new SpinnerAdapter<>(AcademicTrainingsActivity.this, android.R.layout.simple_list_item_1, AcademicTrainingsActivity.this.districtList);
                spinnerDistricts.setAdapter(districtAdapter);
                spinnerDistricts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the placeholder, so it is ignored. This also skips the
                        // selection event a spinner reports for its initial position.
                        if(position > 0) {
                            selectedDistrict = AcademicTrainingsActivity.this.districtList.get(spinnerDistricts.getSelectedItemPosition());
                            getAllBatches();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    /**
     * Builds a fresh sectioned adapter on every call. SectionDataManager supplies one RecyclerView
     * adapter that shows its sections in the order they were added: the AcademicTCBatch list
     * first, then the AcademicCollegeBatch list.
     */
    private void setAdapter(List<AcademicCollegeBatch> academicCollegeBatches, List<AcademicTCBatch> academicTCBatches) {

        AcademicBatchAdapter tcBatchAdapter = new AcademicBatchAdapter(this, academicTCBatches);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        training_recycler_view.setLayoutManager(layoutManager);
        training_recycler_view.setItemAnimator(new DefaultItemAnimator());
        training_recycler_view.setHasFixedSize(false);

        SectionDataManager dataManager = new SectionDataManager();
        RecyclerView.Adapter sectionedAdapter = dataManager.getAdapter();
        AcademicCollegeBatchAdapter collegeBatchAdapter = new AcademicCollegeBatchAdapter(this, academicCollegeBatches);
        dataManager.addSection(tcBatchAdapter);
        dataManager.addSection(collegeBatchAdapter);
        // The adapter is attached after both sections are added, and it replaces whatever list the
        // previous fetch showed.
        training_recycler_view.setAdapter(sectionedAdapter);
    }

    public void getAllBatches() {
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);
        // The user ID comes from the saved login response. With no district chosen, -1L is sent,
        // and the search view's current text goes as the query.
        NetworkManager.getInstance(this).getAllAcademicBatches(this, loginResponse.getResult().getUserMaster().getID(), selectedDistrict == null ? -1L : selectedDistrict.getId(), searchView.getQuery().toString(), null, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse response) {
                // A null response object leaves the current list unchanged. Otherwise both lists
                // come from the first data entry of the response.
                if (response.responseObject != null) {
                    Logger.debug(TAG + response.responseObject);
                    AcadmicTrainingResponse academicTrainingsRespose = (AcadmicTrainingResponse) response.responseObject;
                    setAdapter(academicTrainingsRespose.getData().get(0).getCollegeBatches(), academicTrainingsRespose.getData().get(0).getTCBatches());
                }
            }
        }, com.org.apssdc.model.AcadmicTrainingResponse.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

}
