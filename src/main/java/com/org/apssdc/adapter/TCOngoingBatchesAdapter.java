/*
 * Lists OngoingBatches items in the li_item_tc row, showing batch, program and scheme names.
 * Tapping a row opens TCBatchAttendanceActivity with that batch passed as a Serializable extra.
 * The list is held by reference, so changes to it show only after the adapter is notified.
 */
package com.org.apssdc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.tc.TCBatchAttendanceActivity;
import com.org.apssdc.model.OngoingBatches;

import java.util.List;

public class TCOngoingBatchesAdapter extends RecyclerView.Adapter<TCOngoingBatchesAdapter.MyViewHolder> {
    private static final String TAG = TCOngoingBatchesAdapter.class.getSimpleName();
    private List<OngoingBatches> ongoingBatches;
    private Activity context;

    public TCOngoingBatchesAdapter(Activity context, List<OngoingBatches> ongoingBatches) {
        this.ongoingBatches = ongoingBatches;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_tc, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // final so the click listener created below captures this bind's batch; a recycled holder
        // gets a fresh listener on its next bind.
        final OngoingBatches ongoingBatch = ongoingBatches.get(position);
        holder.titleTv.setText(ongoingBatch.getBatch_name());
        holder.aliasNameTV.setText(ongoingBatch.getProgram_name());
        holder.districtTV.setText(ongoingBatch.getScheme_name());
        // This list shows no status, so the status view of the shared row layout is hidden and
        // takes no space.
        holder.statusTV.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TCBatchAttendanceActivity.class);
                Bundle mBundle = new Bundle();
                // putSerializable requires OngoingBatches to be Serializable; the opened activity
                // must read it back under this same key.
                mBundle.putSerializable("TRAINING_CENTER_ONGOING_BATCH_BUNDLE_KEY", ongoingBatch);
                intent.putExtras(mBundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ongoingBatches.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView titleTv;
        @BindView(R.id.status)
        public TextView statusTV;
        @BindView(R.id.district)
        public TextView districtTV;
        @BindView(R.id.aliasName)
        public TextView aliasNameTV;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; it must run
            // before onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
        }


    }
}
