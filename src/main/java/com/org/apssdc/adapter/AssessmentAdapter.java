/*
 * Shows assessment results in a RecyclerView, one li_item_assessment row per Assessment. The
 * holder looks up the five text views once, and each bind copies the record's batch, program,
 * scheme, percentage and status into them. The list given to the constructor is read directly, so
 * getItemCount and binding follow its contents.
 */
package com.org.apssdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;
import com.org.apssdc.model.Assessment;

import java.util.List;

/**
 * One row per assessment: batch, program, scheme, percentage and pass/fail status.
 */
public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.MyViewHolder> {

    /**
     * Null is allowed and shows zero rows.
     */
    private List<Assessment> assessments;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView batchName, programName, schemeName, percentage, status;

        public MyViewHolder(View view) {
            super(view);
            batchName = view.findViewById(R.id.assessment_batch);
            programName = view.findViewById(R.id.assessment_program);
            schemeName = view.findViewById(R.id.assessment_scheme);
            percentage = view.findViewById(R.id.assessment_percentage);
            status = view.findViewById(R.id.assessment_status);
        }
    }

    public AssessmentAdapter(Context context, List<Assessment> assessments) {
        this.context = context;
        this.assessments = assessments;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_assessment, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding is only asked for positions from 0 to getItemCount() - 1, so the list is
        // non-null here.
        Assessment assessment = assessments.get(position);
        holder.batchName.setText(assessment.getBatchName());
        holder.programName.setText(assessment.getProgramName());
        holder.schemeName.setText(assessment.getSchemeName());
        // getPercentage is a Long, so it is turned into text, e.g. "75%".
        holder.percentage.setText(assessment.getPercentage() + "%");
        holder.status.setText(assessment.getStatus());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return assessments == null ? 0 : assessments.size();
    }
}
