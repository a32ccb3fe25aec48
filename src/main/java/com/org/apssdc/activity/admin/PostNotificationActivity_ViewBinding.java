/*
 * Connects PostNotificationActivity to its layout: it assigns the spinner, image view and message
 * field from the given root view, and it sets click listeners on the image and the save button
 * that call the activity's handlers. The image view is found once and used both as the postIv
 * field and as a click target. Unbind clears the fields, detaches both listeners and throws if
 * called again.
 */
package com.org.apssdc.activity.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class PostNotificationActivity_ViewBinding implements Unbinder {
  private PostNotificationActivity target;

  private View postNotificationImageView;

  private View btnSaveView;

  public PostNotificationActivity_ViewBinding(PostNotificationActivity target) {
    // With only the activity given, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PostNotificationActivity_ViewBinding(final PostNotificationActivity target, View source) {
    this.target = target;

    View view;
    target.spRoles = Utils.findRequiredViewAsType(source, R.id.sp_roles, "field 'spRoles'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.post_notification_image, "field 'postIv' and method 'postImageViewClicked'");
    // The view found once for post_notification_image is cast to ImageView for the field and also
    // kept for its listener, so both refer to the same view.
    target.postIv = Utils.castView(view, R.id.post_notification_image, "field 'postIv'", ImageView.class);
    postNotificationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postImageViewClicked();
      }
    });
    target.notificationET = Utils.findRequiredViewAsType(source, R.id.notificationET, "field 'notificationET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'postNotificationClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postNotificationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spRoles = null;
    target.postIv = null;
    target.notificationET = null;

    postNotificationImageView.setOnClickListener(null);
    postNotificationImageView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
