/*
 * Lists upcoming job fairs with company, date and location, and applies for one on tap. Binding
 * sets the button label from the job's status. The click handler then uses that label to decide
 * whether to call applyForJob. A successful reply asks the hosting JobsActivity to reload the
 * jobs, and the reloaded statuses change the labels.
 */
package com.org.apssdc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.apssdc.R;
import com.org.apssdc.activity.JobsActivity;
import com.org.apssdc.model.AppliedJob;
import com.org.apssdc.model.Job;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.MyViewHolder>{

    private List<Job> jobs;
    private static final String TAG = "JobsAdapter";
    /**
     * Must be a JobsActivity, because the reply handler casts it to call getUpComingJobs.
     */
    private Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView titleTv;
        @BindView(R.id.venue)
        public TextView venueTv;
        @BindView(R.id.date)
        public TextView dateTv;
        @BindView(R.id.location)
        public TextView locationTv;
        @BindView(R.id.apply_btn)
        public Button applyBtn;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public JobsAdapter(Activity context, List<Job> jobs) {
        this.jobs = jobs;
        this.context = context;
    }

    @Override
    public JobsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_jobs, parent, false);

        return new JobsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final JobsAdapter.MyViewHolder holder, int position) {
        final Job job = jobs.get(position);
        holder.titleTv.setText(job.getJobMelaname());
        holder.venueTv.setText("Company Name: " + job.getOrnizationname());
        holder.dateTv.setText("Job Mela Date: " + job.getDrivedate());
        holder.locationTv.setText("Location: " + job.getJobMelalocation());

        // Any non-null status counts as applied.
        if(job.getStatus() != null) {
            holder.applyBtn.setText("Applied");
        } else {
            holder.applyBtn.setText("Apply");
        }

        holder.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set during binding is the only state checked here; a row labelled
                // "Applied" ignores taps without any message.
                if(holder.applyBtn.getText().equals("Apply")) {
                    applyForJob(job);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    /**
     * Sends one job id for the current user. When the reply has an object, it shows the reply's
     * message and reloads the list.
     */
    private void applyForJob(Job job) {
        // Assumes a LoginResponse was saved in preferences under this key at login.
        String userMasterId = String.valueOf(PreferenceManager
                .getSavedObjectFromPreference(context, "LoginResponse", LoginResponse.class)
                .getResult().getUserMaster().getID());
        // The body is {"data":[jobId]}, so job id 41 gives {"data":[41]}.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(job.getJob_id());
            jsonObject.put("data", jsonArray);
        } catch (Exception e) {
            // If building the body throws, the stack trace is printed and the request is still
            // sent with whatever was added.
            e.printStackTrace();
        }

        NetworkManager.getInstance(context).applyJob(context, userMasterId, jsonObject, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                // A reply without an object gives no toast and no reload.
                if(networkResponse.responseObject != null) {
                    Logger.debug(TAG + networkResponse.responseObject);
                    ToastUtils.showShortMessage(((AppliedJob) networkResponse.responseObject).getMessage().toString(), context);
                    ((JobsActivity)context).getUpComingJobs();
                }
            }
        }, AppliedJob.class);
    }
}
