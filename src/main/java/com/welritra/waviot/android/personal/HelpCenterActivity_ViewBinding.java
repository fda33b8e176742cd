/*
 * Binds HelpCenterActivity's WebView and back icon by id, and routes taps on the back icon through
 * a debouncing listener to goBack. unbind clears both fields and the listener, and a second call
 * throws because the target is already null.
 */
package com.welritra.waviot.android.personal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View mBackView;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    target.mWebHelp = Utils.findRequiredViewAsType(source, R.id.wv_web_help, "field 'mWebHelp'", WebView.class);
    View view;
    // iv_back is both the mBack field and the click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'goBack'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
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
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebHelp = null;
    target.mBack = null;

    // The listener is detached so the icon no longer calls into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
