// Stand-in for the cruxlab sectioned RecyclerView library's ItemViewHolder.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
