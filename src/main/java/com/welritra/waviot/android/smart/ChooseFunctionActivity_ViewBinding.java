/*
 * Binds ChooseFunctionActivity's device list RecyclerView to its field and makes the back icon
 * call goBack through a debounced listener. unbind may run only once and clears both.
 */
package com.welritra.waviot.android.smart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class ChooseFunctionActivity_ViewBinding implements Unbinder {
  private ChooseFunctionActivity target;

  /**
   * The back icon is kept only so unbind can remove its listener.
   */
  private View mBackView;

  public ChooseFunctionActivity_ViewBinding(ChooseFunctionActivity target) {
    // Uses the window decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFunctionActivity_ViewBinding(final ChooseFunctionActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.mDeviceListView = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'mDeviceListView'", RecyclerView.class);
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
    ChooseFunctionActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceListView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
