/*
 * Connects AboutActivity's annotated field and click handlers to the views of its window. The
 * constructor looks up the version label and the three tappable views in the given root and
 * assigns the label to target.mVersion. It routes each view's clicks through a
 * DebouncingOnClickListener to the matching activity method, and keeps each clickable view in a
 * field so unbind can detach the listeners later.
 */
package com.welritra.waviot.android.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View mBackView;

  private View mPrivacyView;

  private View mServiceView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The text argument names this binding in the error raised when the id is missing from the
    // layout, so the failure happens here and not later as a null field.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    // Debouncing ignores further clicks until the current one is handled, so a quick double tap
    // does not run goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_yinsi, "method 'goLoadWebYinSi'");
    mPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadWebYinSi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_service, "method 'goLoadWebAboutService'");
    mServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoadWebAboutService();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared first, so a second unbind fails here with a clear message instead of
    // dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;

    // Removing each listener drops the anonymous handler's reference to the activity, so the views
    // no longer keep it alive.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mPrivacyView.setOnClickListener(null);
    mPrivacyView = null;
    mServiceView.setOnClickListener(null);
    mServiceView = null;
  }
}
