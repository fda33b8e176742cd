/*
 * Binds TriggerAutomationActivity's title, empty-state tip, list and empty-state layout, and wires
 * the back and next views to goBack and goNext. Each lookup fails if the id is missing or of the
 * wrong type. Only the two clickable views are kept, so that unbind can remove their listeners
 * after clearing the activity's fields; unbind throws if it is called twice.
 */
package com.welritra.waviot.android.smart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class TriggerAutomationActivity_ViewBinding implements Unbinder {
  private TriggerAutomationActivity target;

  private View mBackView;

  private View mNextView;

  public TriggerAutomationActivity_ViewBinding(TriggerAutomationActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TriggerAutomationActivity_ViewBinding(final TriggerAutomationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
    target.mSAListView = Utils.findRequiredViewAsType(source, R.id.rv_scene_action_list, "field 'mSAListView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_no_automation, "field 'noData'", LinearLayout.class);
    // These two views only trigger methods, so no activity field is set for them.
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
    TriggerAutomationActivity target = this.target;
    // The null check turns a repeated unbind into an immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.noDataTip = null;
    target.mSAListView = null;
    target.noData = null;

    // Detaching each listener drops its captured reference to the activity, and the view field is
    // cleared right after.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
