/*
 * Binds SetDelayTimeActivity's two wheel fields and its back and next click handlers to views
 * found under a root view. It keeps the clickable views so unbind can detach their listeners and
 * null the fields, which can happen only once.
 */
package com.welritra.waviot.android.smart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.widget.WheelView;

public class SetDelayTimeActivity_ViewBinding implements Unbinder {
  private SetDelayTimeActivity target;

  private View mBackView;

  private View mNextView;

  @UiThread
  public SetDelayTimeActivity_ViewBinding(SetDelayTimeActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDelayTimeActivity_ViewBinding(final SetDelayTimeActivity target, View source) {
    this.target = target;

    View view;
    // Both wheels must exist in the layout, or the lookup fails and binding stops here.
    target.wvMinute = Utils.findRequiredViewAsType(source, R.id.wv_timing_minute, "field 'wvMinute'", WheelView.class);
    target.wvSecond = Utils.findRequiredViewAsType(source, R.id.wv_timing_second, "field 'wvSecond'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Runs goNext, which builds the delay task from the current wheel text and returns it.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'goNext'");
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  /**
   * Nulls both wheel fields, then removes the listeners so the views no longer reference the
   * activity. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetDelayTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMinute = null;
    target.wvSecond = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
