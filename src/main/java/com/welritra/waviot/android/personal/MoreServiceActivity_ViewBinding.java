/*
 * Connects the rows of MoreServiceActivity's layout to its click handlers, following the Butter
 * Knife binder pattern. The constructor looks up each view once, keeps it in a field, and installs
 * a DebouncingOnClickListener that calls the matching handler. unbind must be called exactly once
 * afterwards to detach every listener and drop the references. The view fields exist only so
 * unbind can reach the same views again.
 */
package com.welritra.waviot.android.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class MoreServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the clicks; null marks the binding as already released.
   */
  private MoreServiceActivity target;

  private View mAlexaView;

  private View mGoogleView;

  private View mIftttView;

  private View mTmjlView;

  private View mDdView;

  private View mTencentxwView;

  private View mDuerosView;

  private View mBackView;

  /**
   * Convenience form that searches the activity's whole window through its decor view, so it must
   * run after setContentView.
   */
  public MoreServiceActivity_ViewBinding(MoreServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreServiceActivity_ViewBinding(final MoreServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the method in the description string if the
    // layout lacks this id. A missing row therefore fails at bind time instead of becoming a dead
    // button.
    view = Utils.findRequiredView(source, R.id.ll_service_alexa, "method 'goLoadAlexa'");
    mAlexaView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadAlexa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_google, "method 'goLoadGoogle'");
    mGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_ifttt, "method 'goLoadIFTTT'");
    mIftttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadIFTTT();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_tmjl, "method 'goLoadTmjl'");
    mTmjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadTmjl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_dd, "method 'goLoadDd'");
    mDdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadDd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_tencentxw, "method 'goLoadTencentxw'");
    mTencentxwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadTencentxw();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_dueros, "method 'goLoadDueros'");
    mDuerosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadDueros();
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
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null. target is cleared before the views, so
    // the guard holds even if a later line fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled; the anonymous listeners hold a
    // reference to the activity.
    mAlexaView.setOnClickListener(null);
    mAlexaView = null;
    mGoogleView.setOnClickListener(null);
    mGoogleView = null;
    mIftttView.setOnClickListener(null);
    mIftttView = null;
    mTmjlView.setOnClickListener(null);
    mTmjlView = null;
    mDdView.setOnClickListener(null);
    mDdView = null;
    mTencentxwView.setOnClickListener(null);
    mTencentxwView = null;
    mDuerosView.setOnClickListener(null);
    mDuerosView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
