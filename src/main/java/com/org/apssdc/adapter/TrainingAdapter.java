/*
 * Shows one row per key of a map from a Long key to a list of Training records, drawing each row's
 * text from the first record of its list. A position is turned into a key by listing the map's
 * keys in iteration order on every bind. The View batches button opens BatchActivity with the
 * whole map plus that row's key.
 */
package com.org.apssdc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.BatchActivity;
import com.org.apssdc.model.Training;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class TrainingAdapter extends RecyclerView.Adapter<TrainingAdapter.MyViewHolder> {
    private HashMap<Long, List<Training>> trainings;
    private Context context;

    public TrainingAdapter(Context context, HashMap<Long, List<Training>> trainings) {
        this.trainings = trainings;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_training, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions follow HashMap iteration order, which holds steady only while the map is
        // unchanged; e.g. with keys iterating as 7, 3, position 1 binds key 3. The key list is
        // rebuilt on each bind, costing O(n) per row.
        final Long key = getAllKeys().get(position);
        // Each list must hold at least one Training, since only index 0 is shown; an empty list
        // throws IndexOutOfBoundsException.
        Training training = trainings.get(key).get(0);

        holder.title.setText(training.getInstitutename() + " - " + training.getProgram());
        holder.schemeName.setText(training.getScheme());
        holder.jobCodeTv.setText(training.getBatchname());
        holder.maximum_age_tv.setText(training.getMinimumage());
        holder.sectorTv.setText(training.getSector());
        holder.qualificationTv.setText(training.getMinimumqualification());
        holder.descTV.setText(training.getAddress());
        holder.view_batches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BatchActivity.class);
                // The whole map goes in as a Serializable HashMap, so Training must be
                // Serializable, and a large map makes the Intent large.
                intent.putExtra("Trainings", trainings);
                intent.putExtra("TrainingKey", key);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts keys, not Training records, giving one row per key.
        return trainings.size();
    }

    private List<Long> getAllKeys() {
        Set<Long> set = trainings.keySet();
        List<Long> keysList = new ArrayList<>();
        for (Long item : set) {
            keysList.add(item);
        }
        return keysList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.training_desc_tv)
        public TextView title;
        @BindView(R.id.view_batches)
        public Button view_batches;
        @BindView(R.id.schemeName)
        public TextView schemeName;
        @BindView(R.id.jobCodeTv)
        public TextView jobCodeTv;
        @BindView(R.id.maximum_age_tv)
        public TextView maximum_age_tv;
        @BindView(R.id.sectorTv)
        public TextView sectorTv;
        @BindView(R.id.qualificationTv)
        public TextView qualificationTv;
        @BindView(R.id.descTV)
        public TextView descTV;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
