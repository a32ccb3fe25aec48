package com.org.apssdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.org.apssdc.R;
import com.org.apssdc.model.Notification;

import java.util.List;

/**
 * Shows notifications as rows of message text with an optional image loaded by Glide. Rows without
 * an image hide the image view, so the row takes only the height of its text.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private List<Notification> notificationList;
    /**
     * Passed to Glide to tie image loading to this context.
     */
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notification_message)
        public TextView notification_message;
        @BindView(R.id.imageView)
        public ImageView notification_image;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public NotificationAdapter(Context context, List<Notification> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @Override
    public NotificationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_item_notification, parent, false);

        return new NotificationAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.MyViewHolder holder, int position) {
        // Position lies between 0 and getItemCount() minus one, as given by RecyclerView.
        Notification notification = notificationList.get(position);
        holder.notification_message.setText(notification.getNotification());
        // Both branches set visibility because holders are reused. Without the GONE branch, a
        // recycled row would keep showing the image of the notification it held before.
        if(notification.getNotification_image() != null) {
            holder.notification_image.setVisibility(View.VISIBLE);
            // Glide loads the image in the background and sets it on the view when ready.
            Glide.with(context).load(notification.getNotification_image()).into(holder.notification_image);
        } else {
            holder.notification_image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }
}
