/*
 * Binds ChooseActionActivity's two hideable rows to its fields and wires six views to its
 * navigation handlers through debounced listeners. Each clicked view is kept so unbind can detach
 * its listener. The activity's onCreate hides rows through these fields right after
 * setContentView, so they must already be bound at that point. unbind clears the fields and
 * listeners once and throws on a repeat call.
 */
package com.welritra.waviot.android.smart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class ChooseActionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private ChooseActionActivity target;

  /**
   * The view fields are kept one per listener and are used only by unbind.
   */
  private View mRunSceneView;

  private View mSendRemindView;

  private View mBackView;

  private View mTriggerAutomationView;

  private View mDelayTimeView;

  private View mDeviceView;

  public ChooseActionActivity_ViewBinding(ChooseActionActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseActionActivity_ViewBinding(final ChooseActionActivity target, View source) {
    this.target = target;

    View view;
    // The field and the handler share this one view; if the id is absent, findRequiredView throws
    // with this description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_run_scence, "field 'mRunScene' and method 'goChooseRunScene'");
    target.mRunScene = Utils.castView(view, R.id.tv_run_scence, "field 'mRunScene'", TextView.class);
    mRunSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseRunScene();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_remind, "field 'mSendRemind' and method 'goChooseSendRemind'");
    target.mSendRemind = Utils.castView(view, R.id.tv_send_remind, "field 'mSendRemind'", TextView.class);
    mSendRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseSendRemind();
      }
    });
    // Views from here on only drive handlers and are never assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trigger_automation, "method 'goChooseTriggerAutomation'");
    mTriggerAutomationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseTriggerAutomation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timing, "method 'goEditDelayTime'");
    mDelayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goEditDelayTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device, "method 'goDeviceList'");
    mDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDeviceList();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseActionActivity target = this.target;
    // A second unbind finds target null and throws, so this binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two field-backed views are cleared on the activity, because the others were never
    // stored there.
    target.mRunScene = null;
    target.mSendRemind = null;

    // The listeners capture the activity, so removing them lets it be released even if the views
    // outlive it.
    mRunSceneView.setOnClickListener(null);
    mRunSceneView = null;
    mSendRemindView.setOnClickListener(null);
    mSendRemindView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mTriggerAutomationView.setOnClickListener(null);
    mTriggerAutomationView = null;
    mDelayTimeView.setOnClickListener(null);
    mDelayTimeView = null;
    mDeviceView.setOnClickListener(null);
    mDeviceView = null;
  }
}
