/*
 * Fills the message text and image views of a notification row holder by id and clears both on
 * unbind. A second unbind call throws.
 */
package com.org.apssdc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class NotificationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.MyViewHolder target;

  public NotificationAdapter$MyViewHolder_ViewBinding(NotificationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.notification_message = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'notification_message'", TextView.class);
    // The image field is bound to R.id.imageView, so the row layout must have an ImageView with
    // that id.
    target.notification_image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'notification_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification_message = null;
    target.notification_image = null;
  }
}
