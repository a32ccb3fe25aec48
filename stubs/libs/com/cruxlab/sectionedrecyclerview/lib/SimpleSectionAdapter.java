// Stand-in for the cruxlab sectioned RecyclerView library's SimpleSectionAdapter (a section without header).
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.ViewGroup;

public abstract class SimpleSectionAdapter<IVH extends ItemViewHolder> {

    public abstract int getItemCount();

    public abstract IVH onCreateItemViewHolder(ViewGroup parent, short type);

    public abstract void onBindItemViewHolder(IVH holder, int position);
}
