/*
 * Lists TrainingCenterData entries in the li_item_tc row with labelled name, alias, district and
 * status text. The getTc_status code decides both the status label and what a tap does: codes 1,
 * 0, -1 and 3 only show a toast, while null or any other code opens TrainingCenterImagesActivity
 * with the entry's id under TC_ID_KEY.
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
import com.org.apssdc.activity.tc.TrainingCenterImagesActivity;
import com.org.apssdc.model.TrainingCenterData;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.ToastUtils;

import java.util.List;

public class TrainingCenterAdapter extends RecyclerView.Adapter<TrainingCenterAdapter.MyViewHolder> {
    private static final String TAG = TrainingCenterAdapter.class.getSimpleName();
    private List<TrainingCenterData> trainingCenterDataList;
    private Activity context;

    public TrainingCenterAdapter(Activity context, List<TrainingCenterData> trainingCenterDataList) {
        this.trainingCenterDataList = trainingCenterDataList;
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
        // final so the anonymous click listener can capture the entry bound at this position.
        final TrainingCenterData trainingCenterData = trainingCenterDataList.get(position);
        holder.titleTv.setText("Name: " + trainingCenterData.getTc_name());
        holder.aliasNameTV.setText("Alias Name: " + trainingCenterData.getTc_umalias_username());
        holder.districtTV.setText("District: " + trainingCenterData.getTc_districtname());

        // Default label, kept for a null status and any code not matched below; e.g. a code of 2
        // shows "Status: Upload Images".
        String STATUS = "Upload Images";


        // getTc_status returns a boxed Long; checking null first keeps the == comparisons below,
        // which unbox it, from throwing NullPointerException.
        if (trainingCenterData.getTc_status() != null) {

            // Mapping: 1 is Approved, 0 and -1 are Rejected, 3 is Pending From DM; the click
            // handler repeats the same codes, so a change to one must be made in both.
            if (trainingCenterData.getTc_status() == 1L) {
                STATUS = "Approved";
            } else if (trainingCenterData.getTc_status() == 0L || trainingCenterData.getTc_status() == -1L) {
                STATUS = "Rejected";
            } else if (trainingCenterData.getTc_status() == 3L) {
                STATUS = "Pending From DM";
            }
        }

        holder.statusTV.setText("Status: " + STATUS);


        // The handler reads the status again at tap time instead of reusing STATUS, so it follows
        // the data object if its status changes after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(trainingCenterData.getTc_status() == null)) {
                    if (trainingCenterData.getTc_status() == 1L) {
                        //already approved
                        ToastUtils.showShortMessage("TC Approved", context);

                    } else if (trainingCenterData.getTc_status() == 0L || trainingCenterData.getTc_status() == -1L) {
                        //rejected
                        ToastUtils.showShortMessage("TC Rejected Please Check your registered email", context);
                    } else if (trainingCenterData.getTc_status() == 3L) {
                        //pending from DM
                        ToastUtils.showShortMessage("Pending from DM Please wait for Approval", context);
                    } else {
                        // Only codes matched by no branch reach here, the same rows labelled
                        // Upload Images, and they open the same screen as a null status.
                        Intent intent = new Intent(context, TrainingCenterImagesActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putLong("TC_ID_KEY", trainingCenterData.getTc_id());
                        intent.putExtras(mBundle);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, TrainingCenterImagesActivity.class);
                    Logger.debug(trainingCenterData.getTc_id()+"");
                    Bundle mBundle = new Bundle();
                    mBundle.putLong("TC_ID_KEY", trainingCenterData.getTc_id());
                    intent.putExtras(mBundle);
                    context.startActivity(intent);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return trainingCenterDataList.size();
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
            // Fills the four @BindView fields before onBindViewHolder writes to them; a row
            // without all four ids makes binding throw.
            ButterKnife.bind(this, itemView);
        }


    }
}
