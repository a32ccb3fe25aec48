/*
 * Shows a list of TCImages items, each as text over an image on a coloured background, and reports
 * taps through ItemListener. onBindViewHolder passes the item at each position to the holder's
 * setData, which draws it and keeps it so the holder's own click handler can hand that same item
 * to the listener.
 */
package com.org.apssdc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.org.apssdc.R;
import com.org.apssdc.model.TCImages;
import com.org.apssdc.util.Logger;

import java.util.ArrayList;

public class TCImagesAdapter extends RecyclerView.Adapter<TCImagesAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; binding and getItemCount read it directly, so callers must
     * notify the adapter after changing it.
     */
    private ArrayList<TCImages> mValues;
    private Context mContext;
    protected ItemListener mListener;

    public TCImagesAdapter(Context context, ArrayList<TCImages> values, ItemListener itemListener) {
        mValues = values;
        mContext = context;
        mListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.li_item_tc_image, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TCImages item = mValues.get(position);
        viewHolder.setData(item);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView textView;
        private ImageView imageView;
        private LinearLayout relativeLayout;
        private TCImages item;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, so the listener is set once when the holder is
            // created rather than on every bind.
            itemView.setOnClickListener(this);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
        }

        public void setData(TCImages item) {
            // Kept so onClick reports whichever item this recycled holder shows now.
            this.item = item;
            textView.setText(item.text);
            // An empty url means the image comes from the item's drawable; any other url is loaded
            // asynchronously by Glide into the same ImageView.
            if (item.url.isEmpty()) {
                imageView.setImageDrawable(item.drawable);
            } else {
                Logger.debug(item.url);
                Glide.with(mContext)
                        .load(item.url)
                        .into(imageView);
            }
            // Color.parseColor needs a colour string such as "#FF0000" and throws
            // IllegalArgumentException for one it cannot parse.
            relativeLayout.setBackgroundColor(Color.parseColor(item.color));
        }

        @Override
        public void onClick(View view) {
            // With a null listener a tap does nothing.
            if (mListener != null) mListener.onItemClick(item);
        }
    }

    public interface ItemListener {
        void onItemClick(TCImages item);
    }
}
