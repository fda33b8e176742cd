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

  private View view7f080225;

  private View view7f080228;

  private View view7f080229;

  private View view7f08022b;

  private View view7f080226;

  private View view7f08022a;

  private View view7f080227;

  private View view7f080157;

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
    view7f080225 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadAlexa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_google, "method 'goLoadGoogle'");
    view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_ifttt, "method 'goLoadIFTTT'");
    view7f080229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadIFTTT();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_tmjl, "method 'goLoadTmjl'");
    view7f08022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadTmjl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_dd, "method 'goLoadDd'");
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadDd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_tencentxw, "method 'goLoadTencentxw'");
    view7f08022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadTencentxw();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_dueros, "method 'goLoadDueros'");
    view7f080227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadDueros();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view7f080157 = view;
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
    view7f080225.setOnClickListener(null);
    view7f080225 = null;
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f080229.setOnClickListener(null);
    view7f080229 = null;
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    view7f08022a.setOnClickListener(null);
    view7f08022a = null;
    view7f080227.setOnClickListener(null);
    view7f080227 = null;
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
  }
}
