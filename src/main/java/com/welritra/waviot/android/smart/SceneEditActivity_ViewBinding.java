/*
 * Connects SceneEditActivity's fields and click handlers to views found by id under a given root
 * view, and later releases them. The constructor looks up each required view, casts it into the
 * matching activity field where one exists, and attaches a click listener that calls the
 * activity's handler. Every view that gets a listener is also kept in a private field so unbind
 * can detach it. The views no_scene_action and scene_action_add both lead to goChooseAction.
 * unbind must follow the constructor and may run only once, since a second call throws.
 */
package com.welritra.waviot.android.smart;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.widget.RoundRectImageView;

public class SceneEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings have already been cleared.
   */
  private SceneEditActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener.
   * The activity never reads them, and some of these views, such as iv_back, have no activity
   * field at all.
   */
  private View mSetBgView;

  private View mAddSceneView;

  private View mDeleteView;

  private View mNoActionView;

  private View mSceneNameView;

  private View mActionAddView;

  private View mBackView;

  @UiThread
  public SceneEditActivity_ViewBinding(SceneEditActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set, or the
    // required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneEditActivity_ViewBinding(final SceneEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_scene_name, "field 'mSceneName' and method 'goSetName'");
    target.mSceneName = Utils.castView(view, R.id.tv_scene_name, "field 'mSceneName'", TextView.class);
    mSceneNameView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a fast double tap calls goSetName only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetName();
      }
    });
    target.mSceneBg = Utils.findRequiredViewAsType(source, R.id.scene_bg, "field 'mSceneBg'", RoundRectImageView.class);
    // Shares goChooseAction with scene_action_add further down, so the empty-state text and the
    // add button open the same screen.
    view = Utils.findRequiredView(source, R.id.no_scene_action, "field 'mNoAction' and method 'goChooseAction'");
    target.mNoAction = Utils.castView(view, R.id.no_scene_action, "field 'mNoAction'", TextView.class);
    mNoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseAction();
      }
    });
    target.mActionListView = Utils.findRequiredViewAsType(source, R.id.rv_scene_action_list, "field 'mActionListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDelete' and method 'goDelete'");
    target.mDelete = Utils.castView(view, R.id.tv_delete, "field 'mDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDelete();
      }
    });
    target.mShowIndex = Utils.findRequiredViewAsType(source, R.id.sw_show_index, "field 'mShowIndex'", Switch.class);
    // There is no field to fill for iv_back. Only the listener reference is kept, so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scene_setbg, "method 'gotoChooseBg'");
    mSetBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChooseBg();
      }
    });
    view = Utils.findRequiredView(source, R.id.scene_action_add, "method 'goChooseAction'");
    mActionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'goAddScene'");
    mAddSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddScene();
      }
    });
  }

  /**
   * Clears the activity's view fields first and then detaches every listener. Each anonymous
   * listener captures target, so a view left with its listener would keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    SceneEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any later call fail at the guard above instead of
    // dereferencing views that are already null.
    this.target = null;

    target.mSceneName = null;
    target.mSceneBg = null;
    target.mNoAction = null;
    target.mActionListView = null;
    target.mDelete = null;
    target.mShowIndex = null;

    mSceneNameView.setOnClickListener(null);
    mSceneNameView = null;
    mNoActionView.setOnClickListener(null);
    mNoActionView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSetBgView.setOnClickListener(null);
    mSetBgView = null;
    mActionAddView.setOnClickListener(null);
    mActionAddView = null;
    mAddSceneView.setOnClickListener(null);
    mAddSceneView = null;
  }
}
