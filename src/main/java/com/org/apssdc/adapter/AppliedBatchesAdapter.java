/*
 * Lists the batches a candidate applied to, one text row each, in a RecyclerView.
 * onCreateViewHolder inflates li_item_applied_batch, onBindViewHolder sets the batch name and a
 * click listener that starts CertificateViewActivity with that row's application id, and
 * getItemCount sizes the list. An Activity is kept rather than a plain Context because the click
 * starts the next screen from it.
 */
package com.org.apssdc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;
import com.org.apssdc.activity.CertificateViewActivity;
import com.org.apssdc.model.AppliedBatch;

import java.util.List;

/**
 * One row per applied batch; tapping a row opens the certificate of that application.
 */
public class AppliedBatchesAdapter extends RecyclerView.Adapter<AppliedBatchesAdapter.MyViewHolder> {

    /**
     * The caller's list itself is kept; null is allowed and shows no rows.
     */
    private List<AppliedBatch> appliedBatches;
    private Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView batchName;

        public MyViewHolder(View view) {
            super(view);
            batchName = view.findViewById(R.id.applied_batch_name);
        }
    }

    public AppliedBatchesAdapter(Activity context, List<AppliedBatch> appliedBatches) {
        this.context = context;
        this.appliedBatches = appliedBatches;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_applied_batch, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the anonymous click listener can read it; each bind captures the record at that
        // position.
        final AppliedBatch appliedBatch = appliedBatches.get(position);
        holder.batchName.setText(appliedBatch.getBatchName());
        // A new listener replaces the old one on every bind, so a recycled row opens the
        // certificate of the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CertificateViewActivity.class);
                // CertificateViewActivity reads "app_id" with getLong, so the int id is put as a
                // long.
                intent.putExtra("app_id", (long) appliedBatch.getApplicationId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return appliedBatches == null ? 0 : appliedBatches.size();
    }
}
