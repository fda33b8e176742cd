/*
 * Wires SettingActivity's layout with Butter Knife. It assigns the switch and the cache label to
 * the activity's public fields and attaches debounced click listeners that call the activity's
 * handlers; unbind undoes all of this. The cache label is both a field and a click target, so one
 * lookup serves both roles.
 */
package com.welritra.waviot.android.personal;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View mClearCacheView;

  private View mAboutView;

  private View mBackView;

  private View mCancelAccountView;

  private View mLoginOutView;

  /**
   * Searches the activity's decor view, so the content view must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class. It fails with the field name in the
    // message if the id exists but the view is not a Switch.
    target.mNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.sw_notice_control, "field 'mNoticeSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_clear, "field 'mClearCache' and method 'goClearCache'");
    // castView reuses the view already found for the click listener instead of looking it up a
    // second time.
    target.mClearCache = Utils.castView(view, R.id.tv_setting_clear, "field 'mClearCache'", TextView.class);
    mClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_about, "method 'goAboutActivity'");
    mAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAboutActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_cancel, "method 'goCancelAccount'");
    mCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCancelAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_loginout, "method 'goLoginOut'");
    mLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoginOut();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local so the activity's fields can still be cleared after this.target
    // is nulled; a second unbind throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields stops the activity from holding views after release.
    target.mNoticeSwitch = null;
    target.mClearCache = null;

    mClearCacheView.setOnClickListener(null);
    mClearCacheView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAboutView.setOnClickListener(null);
    mAboutView = null;
    mCancelAccountView.setOnClickListener(null);
    mCancelAccountView = null;
    mLoginOutView.setOnClickListener(null);
    mLoginOutView = null;
  }
}
