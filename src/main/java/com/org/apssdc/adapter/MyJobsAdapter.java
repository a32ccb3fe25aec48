package com.org.apssdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;
import com.org.apssdc.model.AcadmicDashboardResponseJobList;
import com.org.apssdc.model.CandidateJobApplications;

import java.util.List;

/**
 * Lists the user's job applications from one of two sources. The first source is candidate
 * applications, whose numeric status codes are turned into labels. The second is dashboard job
 * entries, whose status text is shown as is. The non-null candidate list takes priority in both
 * getItemCount and onBindViewHolder, so the two methods must keep the same order of checks.
 */
public class MyJobsAdapter extends RecyclerView.Adapter<MyJobsAdapter.MyViewHolder> {

    private List<CandidateJobApplications> candidateJobApplications;
    /**
     * Read only when candidateJobApplications is null.
     */
    private List<AcadmicDashboardResponseJobList> acadmicDashboardResponseJobLists;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, venue, location, status;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            location = view.findViewById(R.id.location);
            status = view.findViewById(R.id.status);
            venue = view.findViewById(R.id.venue);
        }
    }


    public MyJobsAdapter(Context context, List<CandidateJobApplications> candidateJobApplications, List<AcadmicDashboardResponseJobList> acadmicDashboardResponseJobLists) {
        this.candidateJobApplications = candidateJobApplications;
        this.context = context;
        this.acadmicDashboardResponseJobLists = acadmicDashboardResponseJobLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_my_jobs, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // This is the same test as in getItemCount, so position indexes the list that was counted.
        if (candidateJobApplications != null) {
            final CandidateJobApplications job = candidateJobApplications.get(position);
            holder.title.setText(job.getJobtitle());
            holder.location.setText(job.getOrgName());
            // The venue view shows the job description.
            holder.venue.setText(job.getJobDescription());

            // Status codes: 2 Applied, 1 Placed, 0 Rejected; any other code shows no label.
            if (job.getStatus() == 2) {
                holder.status.setText("Applied");
            } else if (job.getStatus() == 1) {
                holder.status.setText("Placed");
            } else if (job.getStatus() == 0) {
                holder.status.setText("Rejected");
            } else {
                holder.status.setText("");
            }

        } else {

            // This branch is reached only when the candidate list is null. getItemCount then
            // returned this list's size, so it is non-null here.
            final AcadmicDashboardResponseJobList job = acadmicDashboardResponseJobLists.get(position);
            holder.title.setText(job.getTitle());
            holder.location.setText(job.getOrgName());
            holder.venue.setText(job.getDescription());
            // The dashboard status string is shown as it is, with no mapping.
            holder.status.setText(job.getStatus());
        }

    }


    @Override
    public int getItemCount() {
        if(candidateJobApplications != null) {
            return candidateJobApplications.size();
        } else if(acadmicDashboardResponseJobLists != null) {
            return acadmicDashboardResponseJobLists.size();
        }
        // With both lists null no rows are shown, so onBindViewHolder is never called.
        return 0;
    }
}
