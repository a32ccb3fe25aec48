// Stand-in for the cruxlab sectioned RecyclerView library's SectionDataManager.
package com.cruxlab.sectionedrecyclerview.lib;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One RecyclerView adapter that shows the rows of each added section, in the order added.
 */
public class SectionDataManager {

    private final List<SimpleSectionAdapter> sections = new ArrayList<>();
    private final SectionsAdapter adapter = new SectionsAdapter();

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void addSection(SimpleSectionAdapter section) {
        sections.add(section);
        adapter.notifyDataSetChanged();
    }

    private class SectionsAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @Override
        public int getItemCount() {
            int count = 0;
            for (SimpleSectionAdapter section : sections) {
                count += section.getItemCount();
            }
            return count;
        }

        /**
         * The view type is the section index, so each section gets back the holders it created.
         */
        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < sections.size(); i++) {
                int count = sections.get(i).getItemCount();
                if (position < count) {
                    return i;
                }
                position -= count;
            }
            throw new IndexOutOfBoundsException("position " + position);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return sections.get(viewType).onCreateItemViewHolder(parent, (short) 0);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            int section = holder.getItemViewType();
            for (int i = 0; i < section; i++) {
                position -= sections.get(i).getItemCount();
            }
            sections.get(section).onBindItemViewHolder(holder, position);
        }
    }
}
