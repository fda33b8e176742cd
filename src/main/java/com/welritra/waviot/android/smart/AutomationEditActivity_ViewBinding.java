/*
 * Connects an AutomationEditActivity to its layout. The constructor looks up each required view
 * under the given root and stores the typed ones in the activity's fields. It also attaches
 * debounced click listeners that call the activity's handlers, keeping every clicked view in a
 * private field. unbind reverses all of this exactly once, clearing the activity's fields and
 * detaching every stored listener; a second call throws.
 */
package com.welritra.waviot.android.smart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.widget.RoundRectImageView;

public class AutomationEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is also how a repeated unbind is
   * detected.
   */
  private AutomationEditActivity target;

  /**
   * Holds the clicked view only so unbind can remove its listener; each view field below does the
   * same for its own clickable view.
   */
  private View mAutoNameView;

  private View mEffectiveTimeView;

  private View mNoTermView;

  private View mNoActionView;

  private View mDeleteView;

  private View mBackView;

  private View mAddSceneView;

  private View mSetBgView;

  private View mTermAddView;

  private View mActionAddView;

  public AutomationEditActivity_ViewBinding(AutomationEditActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; this only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AutomationEditActivity_ViewBinding(final AutomationEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without it fails at bind time
    // rather than leaving a null field; the description string only appears in that error.
    view = Utils.findRequiredView(source, R.id.automation_name, "field 'mAutoName' and method 'goSetName'");
    target.mAutoName = Utils.castView(view, R.id.automation_name, "field 'mAutoName'", TextView.class);
    mAutoNameView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one handler call, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookwhole, "field 'mEffectiveTime' and method 'goSetEffectiveTime'");
    target.mEffectiveTime = Utils.castView(view, R.id.tv_lookwhole, "field 'mEffectiveTime'", TextView.class);
    mEffectiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetEffectiveTime();
      }
    });
    // The background image gets no listener here; picking a background goes through the separate
    // automation_setbg view and gotoChooseBg.
    target.mAutomationBg = Utils.findRequiredViewAsType(source, R.id.automation_bg, "field 'mAutomationBg'", RoundRectImageView.class);
    // This empty-state label and automation_term_add below both call goChooseTerm; likewise
    // no_automation_action and automation_action_add both call goChooseAction.
    view = Utils.findRequiredView(source, R.id.no_automation_term, "field 'mNoTerm' and method 'goChooseTerm'");
    target.mNoTerm = Utils.castView(view, R.id.no_automation_term, "field 'mNoTerm'", TextView.class);
    mNoTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseTerm();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_automation_action, "field 'mNoAction' and method 'goChooseAction'");
    target.mNoAction = Utils.castView(view, R.id.no_automation_action, "field 'mNoAction'", TextView.class);
    mNoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseAction();
      }
    });
    // The term and action lists receive no listener from this binding, only a field assignment.
    target.mTermListView = Utils.findRequiredViewAsType(source, R.id.rv_automation_term_list, "field 'mTermListView'", RecyclerView.class);
    target.mActionListView = Utils.findRequiredViewAsType(source, R.id.rv_automation_action_list, "field 'mActionListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDelete' and method 'goDelete'");
    target.mDelete = Utils.castView(view, R.id.tv_delete, "field 'mDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDelete();
      }
    });
    // From here on the views only trigger methods and are not stored on the activity, so this
    // binding holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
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
    view = Utils.findRequiredView(source, R.id.automation_setbg, "method 'gotoChooseBg'");
    mSetBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChooseBg();
      }
    });
    view = Utils.findRequiredView(source, R.id.automation_term_add, "method 'goChooseTerm'");
    mTermAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseTerm();
      }
    });
    view = Utils.findRequiredView(source, R.id.automation_action_add, "method 'goChooseAction'");
    mActionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseAction();
      }
    });
  }

  @Override
  public void unbind() {
    AutomationEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the activity reachable after
    // unbind.
    this.target = null;

    // After unbind these fields read null, so any handler that runs late and touches them gets
    // null.
    target.mAutoName = null;
    target.mEffectiveTime = null;
    target.mAutomationBg = null;
    target.mNoTerm = null;
    target.mNoAction = null;
    target.mTermListView = null;
    target.mActionListView = null;
    target.mDelete = null;

    // Each listener is removed before its field is cleared; the anonymous listeners capture the
    // activity, so leaving them on views would keep it reachable through the view tree.
    mAutoNameView.setOnClickListener(null);
    mAutoNameView = null;
    mEffectiveTimeView.setOnClickListener(null);
    mEffectiveTimeView = null;
    mNoTermView.setOnClickListener(null);
    mNoTermView = null;
    mNoActionView.setOnClickListener(null);
    mNoActionView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddSceneView.setOnClickListener(null);
    mAddSceneView = null;
    mSetBgView.setOnClickListener(null);
    mSetBgView = null;
    mTermAddView.setOnClickListener(null);
    mTermAddView = null;
    mActionAddView.setOnClickListener(null);
    mActionAddView = null;
  }
}
