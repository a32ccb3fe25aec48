package com.org.apssdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;
import com.org.apssdc.model.AcademicDashboardResponseBatchList;
import com.org.apssdc.model.CandidateApplication;

import java.util.List;

/**
 * Lists the user's training applications from one of two sources. The first is candidate
 * applications, shown as designation, institute and a label mapped from a numeric status code. The
 * second is dashboard batches, shown as batch name, date range and status text. The candidate list
 * takes priority whenever it is non-null, and getItemCount and onBindViewHolder test the lists in
 * the same order so counts and indexes match.
 */
public class MyTrainingAdapter extends RecyclerView.Adapter<MyTrainingAdapter.MyViewHolder> {

    private List<CandidateApplication> candidateApplications;
    /**
     * Read only when candidateApplications is null.
     */
    private List<AcademicDashboardResponseBatchList> batchLists;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, location, status;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            location = view.findViewById(R.id.location);
            status = view.findViewById(R.id.status);
        }
    }


    public MyTrainingAdapter(Context context, List<CandidateApplication> candidateApplications, List<AcademicDashboardResponseBatchList> batchLists) {
        this.candidateApplications = candidateApplications;
        this.context = context;
        this.batchLists = batchLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_my_training, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Same precedence as getItemCount, so position is a valid index into the chosen list.
        if (candidateApplications != null) {
            final CandidateApplication candidateApplication = candidateApplications.get(position);
            // The title shows the designation and the location view shows the institute.
            holder.title.setText(candidateApplication.getDesignation());
            holder.location.setText(candidateApplication.getInstitute());


            // Status codes: 3 Applied Course, 2 Approved, 1 Batch Ongoing, 0 Course Completion, -1
            // Rejected; other codes show no label.
            if (candidateApplication.getStatus() == 3) {
                holder.status.setText("Applied Course");
            } else if (candidateApplication.getStatus() == 2) {
                holder.status.setText("Approved");
            } else if (candidateApplication.getStatus() == 1) {
                holder.status.setText("Batch Ongoing");
            } else if (candidateApplication.getStatus() == 0) {
                holder.status.setText("Course Completion");
            } else if (candidateApplication.getStatus() == -1) {
                holder.status.setText("Rejected");
            } else {
                holder.status.setText("");
            }

        } else {
            // This branch is reached only when the candidate list is null; getItemCount then
            // counted this list, so it is non-null.
            final AcademicDashboardResponseBatchList batchList = batchLists.get(position);
            holder.title.setText(batchList.getBatchName());
            // The start and end dates are joined with " - ", so a start S and an end E show "S -
            // E".
            holder.location.setText(batchList.getStartdate() + " - " + batchList.getEnddate());

            // The batch status text is shown as it is, with no code mapping.
            holder.status.setText(batchList.getStatus());
        }
    }


    @Override
    public int getItemCount() {
        if(candidateApplications != null) {
            return candidateApplications.size();
        } else if(batchLists != null) {
            return batchLists.size();
        }
        // With both lists null the view is empty, and binding never runs.
        return 0;
    }
}
