/*
 * Binds FeedbackActivity's views: each required view is found by id in the source view and cast
 * into the activity's public fields, and debouncing click listeners route taps to
 * goChooseProblemType, goBack and toSubmit. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set and before the fields are used. unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.welritra.waviot.android.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View mTypeView;

  private View mBackView;

  private View mSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_fault_content, "field 'mContent'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mCount'", TextView.class);
    target.mDevName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mDevName'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.et_contact_way, "field 'mContact'", EditText.class);
    View view;
    // tv_problem_type is both the mType field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_problem_type, "field 'mType' and method 'goChooseProblemType'");
    target.mType = Utils.castView(view, R.id.tv_problem_type, "field 'mType'", TextView.class);
    mTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseProblemType();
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
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toSubmit'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A null target marks bindings that are already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mCount = null;
    target.mDevName = null;
    target.mContact = null;
    target.mType = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    mTypeView.setOnClickListener(null);
    mTypeView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
