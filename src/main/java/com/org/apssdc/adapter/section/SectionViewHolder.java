/*
 * Holds the header row's text view, found once in the section layout so that binding can set text
 * without searching again.
 */
package com.org.apssdc.adapter.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;

public class SectionViewHolder extends RecyclerView.ViewHolder{

   TextView name;

    public SectionViewHolder(View itemView) {
        super(itemView);

       name= itemView.findViewById(R.id.section);
    }
}
