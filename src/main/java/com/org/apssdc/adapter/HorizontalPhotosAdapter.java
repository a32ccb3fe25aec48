/*
 * Supplies rows for a horizontal gallery strip from one item layout. The constructor keeps only
 * the context and the bitmap list. The row count is fixed and binding sets nothing, so every row
 * shows the layout as inflated.
 */
package com.org.apssdc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.apssdc.R;

import java.util.ArrayList;

public class HorizontalPhotosAdapter extends RecyclerView.Adapter<HorizontalPhotosAdapter.MyViewHolder> {
    private ArrayList<Bitmap> bitmapList;
    private LayoutInflater inflater;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView riv;

        public MyViewHolder(View view) {
            super(view);
            riv = view.findViewById(R.id.horizontal_item_view_image);
        }
    }


    public HorizontalPhotosAdapter(Context context, ArrayList<Bitmap> bitmaps, String[] imagesList) {
        this.context = context;
        bitmapList = bitmaps;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_training_detatils_gallery, parent, false);

        // An item that asks to match its parent is narrowed to its content width, so several items
        // fit side by side in a horizontal list instead of each one filling the width.
        if (itemView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on bitmapList, so ten rows appear whatever the list holds.
        return 10;
    }
}
