/*
 * Binds TCBatchAttendanceActivity's date field, list and container to its layout and routes
 * btn_submit clicks to onSubmitHistory through a debounced listener; unbind clears all of them
 * once and throws if it is called again.
 */
package com.org.apssdc.activity.tc;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.apssdc.R;

public class TCBatchAttendanceActivity_ViewBinding implements Unbinder {
  private TCBatchAttendanceActivity target;

  /**
   * Kept so unbind can detach the submit button's listener, which captures the activity.
   */
  private View btnSubmitView;

  /**
   * Searches the whole window from its decor view, so it must run after the content view is set.
   */
  public TCBatchAttendanceActivity_ViewBinding(TCBatchAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TCBatchAttendanceActivity_ViewBinding(final TCBatchAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tcBatchList, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitHistory'");
    btnSubmitView = view;
    // Debouncing drops a rapid second click, so a quick double tap sends only one attendance
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitHistory();
      }
    });
  }

  @Override
  public void unbind() {
    TCBatchAttendanceActivity target = this.target;
    // Throws on a second call because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStartDate = null;
    target.recyclerView = null;
    target.linearLayout = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
