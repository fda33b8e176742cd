/*
 * Binds SetEffectiveTimeActivity's view fields and click handlers to a view tree, and undoes both
 * in unbind. The constructor finds each required id and assigns it to the activity field after a
 * type check. Where a method is also bound, it attaches a debouncing click listener that calls
 * that method on the activity. Clickable views are kept in private fields only so that unbind,
 * which may run once, can detach those listeners.
 */
package com.welritra.waviot.android.smart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class SetEffectiveTimeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private SetEffectiveTimeActivity target;

  /**
   * Each of these View fields keeps one view that got a click listener, only so that unbind can
   * remove it.
   */
  private View mAllDayView;

  private View mDayTimeView;

  private View mNightTimeView;

  private View mCustomView;

  private View mRepeatView;

  private View mBackView;

  private View mNextView;

  /**
   * Searches from the activity window's decor view, so every id must exist in the activity's
   * current content.
   */
  public SetEffectiveTimeActivity_ViewBinding(SetEffectiveTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetEffectiveTimeActivity_ViewBinding(final SetEffectiveTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityName'", TextView.class);
    // This view backs both mAllDay and chooseAllDay, so it is found once and then cast to
    // CheckBox; a missing id or a wrong type throws an error naming the quoted field.
    view = Utils.findRequiredView(source, R.id.checkbox_all_day, "field 'mAllDay' and method 'chooseAllDay'");
    target.mAllDay = Utils.castView(view, R.id.checkbox_all_day, "field 'mAllDay'", CheckBox.class);
    mAllDayView = view;
    // The listener captures target, which is why unbind must detach it later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAllDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_day_time, "field 'mDayTime' and method 'chooseDayTime'");
    target.mDayTime = Utils.castView(view, R.id.checkbox_day_time, "field 'mDayTime'", CheckBox.class);
    mDayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDayTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_night_time, "field 'mNightTime' and method 'chooseNightTime'");
    target.mNightTime = Utils.castView(view, R.id.checkbox_night_time, "field 'mNightTime'", CheckBox.class);
    mNightTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseNightTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_set_yoursalf, "field 'mCustom' and method 'chooseCustom'");
    target.mCustom = Utils.castView(view, R.id.checkbox_set_yoursalf, "field 'mCustom'", CheckBox.class);
    mCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCustom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_repeat, "field 'mRepeat' and method 'goSetRepeat'");
    target.mRepeat = Utils.castView(view, R.id.tv_set_repeat, "field 'mRepeat'", TextView.class);
    mRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetRepeat();
      }
    });
    // mCityName and mCustomTime get fields but no listener, so no View field here tracks them.
    target.mCustomTime = Utils.findRequiredViewAsType(source, R.id.tv_set_yoursalf_text, "field 'mCustomTime'", TextView.class);
    // The back and next views only trigger methods and set no activity field.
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
    SetEffectiveTimeActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityName = null;
    target.mAllDay = null;
    target.mDayTime = null;
    target.mNightTime = null;
    target.mCustom = null;
    target.mRepeat = null;
    target.mCustomTime = null;

    // Removing each listener drops the view's hold on the activity before the view field is
    // nulled.
    mAllDayView.setOnClickListener(null);
    mAllDayView = null;
    mDayTimeView.setOnClickListener(null);
    mDayTimeView = null;
    mNightTimeView.setOnClickListener(null);
    mNightTimeView = null;
    mCustomView.setOnClickListener(null);
    mCustomView = null;
    mRepeatView.setOnClickListener(null);
    mRepeatView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
