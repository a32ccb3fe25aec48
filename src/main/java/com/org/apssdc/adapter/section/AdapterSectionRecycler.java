/*
 * Feeds a sectioned RecyclerView: the library base class walks the SectionHeader list and each
 * header's children, calls this adapter to inflate a header or child row, then calls it again to
 * bind text into the matching holder. Headers and children use separate layouts and holder types,
 * and every inflation uses the context given at construction.
 */
package com.org.apssdc.adapter.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter;
import com.org.apssdc.R;

import java.util.List;

public class AdapterSectionRecycler extends SectionRecyclerViewAdapter<SectionHeader,Child,SectionViewHolder,ChildViewHolder> {

    /**
     * Set once in the constructor and used only for LayoutInflater.
     */
    Context context;

    public AdapterSectionRecycler(Context context,List<SectionHeader> sectionItemList) {
        super(context,sectionItemList);
        this.context = context;
    }

    @Override
    public SectionViewHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still gives the row correct layout params.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.li_item_section, sectionViewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.li_item_child, childViewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindSectionViewHolder(SectionViewHolder sectionViewHolder, int sectionPosition, SectionHeader section) {
        sectionViewHolder.name.setText(section.sectionText);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int sectionPosition, int childPosition, Child child) {
        // Both labels are set on every bind because holders are recycled and would otherwise keep
        // an earlier row's text.
        childViewHolder.name.setText(child.getName());
        childViewHolder.time.setText(child.getTime());
    }
}
