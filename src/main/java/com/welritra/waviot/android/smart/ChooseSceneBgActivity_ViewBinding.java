/*
 * Binds ChooseSceneBgActivity's background grid RecyclerView and makes the back icon call goBack
 * through a debounced listener. unbind may run only once; it clears the field and removes the
 * listener.
 */
package com.welritra.waviot.android.smart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class ChooseSceneBgActivity_ViewBinding implements Unbinder {
  private ChooseSceneBgActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View mBackView;

  public ChooseSceneBgActivity_ViewBinding(ChooseSceneBgActivity target) {
    // Searching the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSceneBgActivity_ViewBinding(final ChooseSceneBgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so the
    // activity never gets a null or wrongly typed list field.
    target.mSceneBgListView = Utils.findRequiredViewAsType(source, R.id.rv_scenes_bg, "field 'mSceneBgListView'", RecyclerView.class);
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
    ChooseSceneBgActivity target = this.target;
    // Once target has been cleared, a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSceneBgListView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
