package com.org.apssdc.adapter.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;

/**
 * Holds the name and time views of a child row (li_item_child).
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    TextView name;
    TextView time;

    public ChildViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.child_name);
        time = itemView.findViewById(R.id.child_time);
    }
}
