/*
 * Binds AcademicCollegeBatch records into one section of the sectioned recycler view, using
 * AcademicBatchAdapter's layout and view holder. Row count, row creation and binding work as in
 * that adapter, except that the centre line is hidden.
 */
package com.org.apssdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cruxlab.sectionedrecyclerview.lib.SimpleSectionAdapter;
import com.org.apssdc.R;
import com.org.apssdc.model.AcademicCollegeBatch;

import java.util.List;

/**
 * Section of college batches. It shares the academic batch row; college batches have no centre,
 * so that line is hidden.
 */
public class AcademicCollegeBatchAdapter extends SimpleSectionAdapter<AcademicBatchAdapter.BatchViewHolder> {

    private List<AcademicCollegeBatch> batches;
    private Context context;

    public AcademicCollegeBatchAdapter(Context context, List<AcademicCollegeBatch> batches) {
        this.context = context;
        this.batches = batches;
    }

    @Override
    public int getItemCount() {
        // A null list makes the section empty.
        return batches == null ? 0 : batches.size();
    }

    @Override
    public AcademicBatchAdapter.BatchViewHolder onCreateItemViewHolder(ViewGroup parent, short type) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_academic_batch, parent, false);
        // The holder type is AcademicBatchAdapter's, matching the generic parameter of this
        // adapter.
        return new AcademicBatchAdapter.BatchViewHolder(itemView);
    }

    @Override
    public void onBindItemViewHolder(AcademicBatchAdapter.BatchViewHolder holder, int position) {
        AcademicCollegeBatch batch = batches.get(position);
        holder.batchName.setText(batch.getBatchname());
        holder.program.setText(batch.getProgram());
        holder.scheme.setText(batch.getScheme());
        holder.dates.setText(batch.getStartdate() + " - " + batch.getEnddate());
        holder.times.setText(batch.getStarttime() + " - " + batch.getEndtime());
        // Set on each bind, so every row of this section hides the centre text, whichever holder
        // it gets.
        holder.centre.setVisibility(View.GONE);
    }
}
