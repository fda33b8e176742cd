/*
 * Binds SendRemindActivity's list field and its back and next click handlers to views found under
 * a root view. It keeps the two clickable views so unbind can remove their listeners and clear the
 * field, which must happen at most once.
 */
package com.welritra.waviot.android.smart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class SendRemindActivity_ViewBinding implements Unbinder {
  private SendRemindActivity target;

  private View mBackView;

  private View mNextView;

  @UiThread
  public SendRemindActivity_ViewBinding(SendRemindActivity target) {
    // Uses the window decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRemindActivity_ViewBinding(final SendRemindActivity target, View source) {
    this.target = target;

    View view;
    // This list view is only assigned to the field and gets no listener.
    target.mChooseRemindView = Utils.findRequiredViewAsType(source, R.id.rv_choose_remind, "field 'mChooseRemindView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    // Repeat clicks are debounced, so one fast double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'goNext'");
    mNextView = view;
    // Calls goNext, which sets the result before closing the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  /**
   * Clears the field, then detaches both listeners so the views stop holding the activity. A
   * second call throws at the guard.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseRemindView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
