/*
 * Binds TimingActivity's two WheelViews and its repeat TextView to a view tree, and wires three
 * click handlers; unbind releases all of them. The constructor resolves each id and fails if it is
 * absent or of the wrong type. It attaches debouncing listeners that call goSetRepeat, goBack and
 * goNext. The three clickable views are kept in private fields only so unbind can detach their
 * listeners, which capture the activity.
 */
package com.welritra.waviot.android.smart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.widget.WheelView;

public class TimingActivity_ViewBinding implements Unbinder {
  private TimingActivity target;

  private View mSetRepeatView;

  private View mBackView;

  private View mNextView;

  public TimingActivity_ViewBinding(TimingActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TimingActivity_ViewBinding(final TimingActivity target, View source) {
    this.target = target;

    View view;
    target.wvHour = Utils.findRequiredViewAsType(source, R.id.wv_timing_hour, "field 'wvHour'", WheelView.class);
    target.wvMinute = Utils.findRequiredViewAsType(source, R.id.wv_timing_minute, "field 'wvMinute'", WheelView.class);
    // tv_set_repeat serves both mToSetRepeat and goSetRepeat, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_set_repeat, "field 'mToSetRepeat' and method 'goSetRepeat'");
    target.mToSetRepeat = Utils.castView(view, R.id.tv_set_repeat, "field 'mToSetRepeat'", TextView.class);
    mSetRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetRepeat();
      }
    });
    // The back and next views only trigger methods, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'goNext'");
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  @Override
  public void unbind() {
    TimingActivity target = this.target;
    // unbind may run only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvHour = null;
    target.wvMinute = null;
    target.mToSetRepeat = null;

    // Listeners are removed before the fields are nulled, since these fields are the only handles
    // this object keeps to those views.
    mSetRepeatView.setOnClickListener(null);
    mSetRepeatView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
