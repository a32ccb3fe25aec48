/*
 * Lists training batches grouped by institute and filtered by a chosen district and the search
 * text. On start it shows an empty list, loads the districts into a spinner and requests the
 * batches. It requests them again on every change or submit of the search text and on each real
 * district choice. Each reply is grouped by uniqueValues into a map from institute id to
 * trainings, and setAdapter replaces the list's adapter with one built from that map.
 * selectedDistrict is the shared state that the spinner writes and getAllBatches reads.
 */
package com.org.apssdc.activity;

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

import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseActivity;
import com.org.apssdc.activity.base.BaseNavigationActivity;
import com.org.apssdc.adapter.SpinnerAdapter;
import com.org.apssdc.adapter.TrainingAdapter;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.Religion;
import com.org.apssdc.model.Training;
import com.org.apssdc.model.TrainingResult;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type Trainings activity.
 */
public class TrainingsActivity extends BaseNavigationActivity {

    /**
     * The Spinner districts.
     */
    @BindView(R.id.sp_district)
    AppCompatSpinner spinnerDistricts;


    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.training_rv)
    RecyclerView training_recycler_view;

    private List<Religion> districtList;

    /**
     * The last grouped result, keyed by institute id.
     */
    private HashMap<Long,List<Training>> uniqueTrainings;

    private static final String TAG = "TrainingsActivity";

    /**
     * Null until a district is picked; until then getAllBatches sends -1 in its place.
     */
    private Religion selectedDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_trainings);
    }

    @Override
    protected void onSubContentViewCreated(View rootView) {
        super.onSubContentViewCreated(rootView);
        ButterKnife.bind(this);
        setPageTitle("Trainings");

        // Gives the list an empty adapter at once, so it is usable before any network reply.
        setAdapter( new HashMap<>());

        getStatesData();
        getAllBatches();
        // Both callbacks return false, so the SearchView keeps its default handling; a new request
        // goes out on every keystroke.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    private void getStatesData() {
        getStatesData(189, new BaseActivity.OnStateDataLoadedListner() {
            @Override
            public void stateDataLoaded(List<Religion> districts) {
                districtList = districts;

                Religion selectDistrict = new Religion();
                selectDistrict.setId(-1);
                selectDistrict.setValue("Select District");

                // Puts a placeholder with id -1 at index 0, which shifts the real districts to
                // positions 1 and up; the list from the loader must allow insertion.
                districtList.add(0, selectDistrict);

                SpinnerAdapter adapter = new SpinnerAdapter(TrainingsActivity.this, android.R.layout.simple_list_item_1, districtList);
                spinnerDistricts.setAdapter(adapter);

                spinnerDistricts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // position 0 is the "Select District" placeholder
                        if (position > 0) {
                            // The position matches the index in districtList because the spinner
                            // adapter was built from that same list. Choosing the placeholder
                            // again leaves the previous selectedDistrict in force.
                            selectedDistrict = districtList.get(spinnerDistricts.getSelectedItemPosition());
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
     * Builds a fresh adapter and layout manager on every call, so the previous adapter and its
     * data are replaced.
     */
    private void setAdapter(HashMap<Long,List<Training>> trainingsList) {
        TrainingAdapter adapter = new TrainingAdapter(TrainingsActivity.this, trainingsList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        training_recycler_view.setLayoutManager(mLayoutManager);
        training_recycler_view.setItemAnimator(new DefaultItemAnimator());
        training_recycler_view.setAdapter(adapter);
    }

    public void getAllBatches() {
        // Needs a LoginResponse saved under "LoginResponse"; if none comes back, getResult()
        // throws on the next line.
        LoginResponse loginResponse = PreferenceManager.getSavedObjectFromPreference(getApplicationContext(), "LoginResponse", LoginResponse.class);

        // With no district chosen, -1L is sent as the district id; the current search text is sent
        // as typed and may be empty.
        NetworkManager.getInstance(TrainingsActivity.this).getAllBatches(TrainingsActivity.this, loginResponse.getResult().getID(), (selectedDistrict == null ? -1L : selectedDistrict.getId()),
                searchView.getQuery().toString(), null, new NetworkManager.ResponseListener() {
                    @Override
                    public void onResponse(NetworkManager.NetworkResponse response) {

                        // A reply without a responseObject changes nothing on screen.
                        if (response.responseObject != null) {
                            Logger.debug(TAG + response.responseObject);
                            TrainingResult trainingResult = (TrainingResult) response.responseObject;

                            if (trainingResult.isStatus() && trainingResult.getData() != null) {
                                uniqueBatches(trainingResult);

                            } else {
                                // A false status or missing data clears the list to empty and
                                // shows an error toast.
                                uniqueBatches(null);
                                ToastUtils.showError("No Batches Found", TrainingsActivity.this);
                            }

                        }
                    }

                }, TrainingResult.class);
    }

    private void uniqueBatches(TrainingResult trainingResult) {
        if (trainingResult != null) {
            uniqueTrainings = uniqueValues(trainingResult.getData());
            Logger.debug(TAG + uniqueTrainings );
            setAdapter(uniqueTrainings);
        } else {
            // Only the list is cleared; uniqueTrainings still holds the previous grouping.
            setAdapter(new HashMap<>());

        }
    }

    /**
     * Groups the trainings by institute id.
     */
    public HashMap<Long, List<Training>> uniqueValues(List<Training> myList) {

        // The input must be non-null, which the caller ensures. Example: trainings A, B, C with
        // institute ids 5, 7, 5 give {5: [A, C], 7: [B]}. Order inside each list follows the
        // input, but HashMap does not keep the order of the keys.
        HashMap<Long, List<Training>> details= new HashMap<Long, List<Training>>();
        for (Training detail : myList){
            if(!details.containsKey(detail.getInstituteid())){
                List<Training> arr  = new ArrayList<Training>();
                arr.add(detail);
                details.put(detail.getInstituteid(), arr);
            }
            else {
                // The list is changed in place by add, so the put that follows only stores the
                // same object again.
                List<Training> arr  = details.get(detail.getInstituteid());
                arr.add(detail);
                details.put(detail.getInstituteid(),arr);
            }
        }
        return details;
    }
    private void setUniqueTraingsData(String instituteName) {
        HashMap<Long, List<Training>> details = new HashMap<>();
    }


}
