/*
 * Binds a list of AcademicTCBatch records to the rows of one section in the cruxlab sectioned
 * recycler view. The overrides give the section its row count, build each row from
 * li_item_academic_batch, and fill it from the record at that position. BatchViewHolder looks up
 * the six text views once per row, so binding only sets text. AcademicCollegeBatchAdapter reuses
 * the same holder and layout.
 */
package com.org.apssdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cruxlab.sectionedrecyclerview.lib.ItemViewHolder;
import com.cruxlab.sectionedrecyclerview.lib.SimpleSectionAdapter;
import com.org.apssdc.R;
import com.org.apssdc.model.AcademicTCBatch;

import java.util.List;

/**
 * Section of training-centre batches: batch, program, scheme, dates, times and the centre.
 */
public class AcademicBatchAdapter extends SimpleSectionAdapter<AcademicBatchAdapter.BatchViewHolder> {

    /**
     * The caller's list itself is kept, so the row count and bound rows follow its current
     * contents.
     */
    private List<AcademicTCBatch> batches;
    private Context context;

    public AcademicBatchAdapter(Context context, List<AcademicTCBatch> batches) {
        this.context = context;
        this.batches = batches;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty section instead of failing.
        return batches == null ? 0 : batches.size();
    }

    @Override
    public BatchViewHolder onCreateItemViewHolder(ViewGroup parent, short type) {
        // Inflated against the parent with attachToRoot false, so layout params come from the
        // parent while the recycler view attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_academic_batch, parent, false);
        return new BatchViewHolder(itemView);
    }

    @Override
    public void onBindItemViewHolder(BatchViewHolder holder, int position) {
        AcademicTCBatch batch = batches.get(position);
        holder.batchName.setText(batch.getBatchname());
        holder.program.setText(batch.getProgram());
        holder.scheme.setText(batch.getScheme());
        holder.dates.setText(batch.getStartdate() + " - " + batch.getEnddate());
        // Start and end are joined with " - ", e.g. "10:00" and "13:00" show "10:00 - 13:00"; the
        // dates on the line above follow the same pattern.
        holder.times.setText(batch.getStarttime() + " - " + batch.getEndtime());
        // Centre name and district are joined by a comma, e.g. "Main" and "North" give "Main,
        // North".
        holder.centre.setText(batch.getTcName() + ", " + batch.getTcDistrict());
    }

    /**
     * Public and static, so AcademicCollegeBatchAdapter can create and bind the same holder.
     */
    public static class BatchViewHolder extends ItemViewHolder {
        public TextView batchName, program, scheme, dates, times, centre;

        public BatchViewHolder(View view) {
            super(view);
            batchName = view.findViewById(R.id.academic_batch_name);
            program = view.findViewById(R.id.academic_batch_program);
            scheme = view.findViewById(R.id.academic_batch_scheme);
            dates = view.findViewById(R.id.academic_batch_dates);
            times = view.findViewById(R.id.academic_batch_times);
            centre = view.findViewById(R.id.academic_batch_centre);
        }
    }
}
