/*
 * Shows training batches as rows with dates, times, daily hours and an apply button, and sends an
 * apply request for a batch the user has not yet applied to. onBindViewHolder fills each row and
 * attaches a click handler. That handler calls applyBatch, whose network callback marks the
 * Training item applied and redraws all rows. The Training items in the list given to the
 * constructor are the shared state, read by binding and changed by the callback.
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

import com.android.volley.VolleyLog;
import com.org.apssdc.R;
import com.org.apssdc.model.ApplyTraining;
import com.org.apssdc.model.LoginResponse;
import com.org.apssdc.model.Training;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;
import com.org.apssdc.util.ToastUtils;

import java.util.List;

public class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.MyViewHolder> {

    /**
     * Kept as passed in; applyBatch changes the application status of items in this list.
     */
    private List<Training> trainings;
    /**
     * Used for reading the saved login, for network calls and for toasts.
     */
    private Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.start_date)
        public TextView start_date;
        @BindView(R.id.end_date)
        public TextView end_date;
        @BindView(R.id.start_time)
        public TextView start_time;
        @BindView(R.id.end_time)
        public TextView end_time;
        @BindView(R.id.duration)
        public TextView duration;
        @BindView(R.id.apply_btn)
        public Button applyBtn;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public BatchAdapter(Activity context, List<Training> trainings) {
        this.trainings = trainings;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_batch, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Training training = trainings.get(position);
        holder.title.setText(training.getBatchname());

        holder.start_date.setText("Start Date: " + training.getStartdate());
        holder.end_date.setText("End Date: " + training.getEnddate());
        holder.start_time.setText("Start Time: " + training.getStarttime());
        holder.end_time.setText("End Time: " + training.getEndtime());
        holder.duration.setText("Duration : " + training.getDailyhours());

        // Any non-null status counts as applied, whatever its value.
        if(training.getCandidateapplicationstatus() != null) {
            holder.applyBtn.setText("Applied");
        } else {
            holder.applyBtn.setText("Apply");
        }

        // A new listener is set on each bind because holders are reused, so each tap acts on the
        // training bound to this row now.
        holder.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read again at tap time, so a batch marked applied after this row
                // was bound shows the toast instead of sending a second request.
                if(training.getCandidateapplicationstatus() == null) {
                    applyBatch(training);
                } else {
                    ToastUtils.showShortMessage("Already Applied", context);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return trainings.size();
    }

    /**
     * Sends the apply request for one batch. A reply that carries a message marks the batch
     * applied.
     */
    private void applyBatch(Training training) {
        // Assumes a LoginResponse was saved in preferences under this key; its user master id goes
        // into the request.
        String userMasterId = String.valueOf(PreferenceManager
                .getSavedObjectFromPreference(context, "LoginResponse", LoginResponse.class)
                .getResult().getUserMaster().getID());
        // Example: institute 12, program 4, batch 30 and user 77 give
        // "appKey=mobile&tcId=12&programId=4&applicationType=TC_BATCH&batchId=30&userMasterId=77",
        // with the values joined as they are.
        String data = "appKey=mobile&tcId=" + training.getInstituteid() + "&programId=" + training.getProgramid() + "&applicationType=TC_BATCH&batchId=" + training.getBatchid() + "&userMasterId=" + userMasterId;
        NetworkManager.getInstance(context).applyBatch(context, data, new NetworkManager.ResponseListener() {
            @Override
            public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                if(networkResponse.responseObject != null) {
                    Logger.debug(VolleyLog.TAG + networkResponse.responseObject);
                    ApplyTraining results =  (ApplyTraining) networkResponse.responseObject;
                    String message = results.getMessage();
                    // A null or empty message is treated as a failure: the error list text is
                    // shown, and the item stays unmarked.
                    if(message == null || message.isEmpty()) {
                        message = results.getErrorMessageList().toString();
                    } else {
                        // Applied: the row reads "Applied" and a further tap sends nothing.
                        training.setCandidateapplicationstatus(3L);
                        // Redraws every row, because the adapter position of the item is not known
                        // in this callback.
                        notifyDataSetChanged();
                    }
                    ToastUtils.showShortMessage(message, context);
                } else {
                    // A reply with no object is shown as a generic error, and the item is left
                    // unchanged.
                    ToastUtils.showShortMessage("Error Occurred While Applying For Batch", context);
                }
            }
        }, ApplyTraining.class);
    }
}
