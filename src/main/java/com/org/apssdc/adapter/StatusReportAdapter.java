/*
 * Feeds a RecyclerView a fixed count of ten rows, each inflated from the status report item layout
 * and left as inflated, since binding sets nothing for any position.
 */
package com.org.apssdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;

public class StatusReportAdapter extends RecyclerView.Adapter<StatusReportAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;

    public StatusReportAdapter(Context context) {
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the view layout params of the
        // parent's type, which the next check reads, and leaves attaching the view to
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_status_report, parent, false);
        // A MATCH_PARENT width is switched to WRAP_CONTENT so each row is only as wide as its
        // content instead of filling the list.
        if(itemView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT){
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {

        private ImageView riv;

        public MyViewHolder(View itemView) {
            super(itemView);
        }


    }
}
