/*
 * Connects AccountSafeActivity's two labels and three click handlers to views in its layout.
 * mPhone and mAccAddr are looked up by id and assigned. The back, change-password and
 * disable-account views each get a DebouncingOnClickListener that calls the matching activity
 * method. Each clickable view is kept in a field so unbind can remove its listener, and unbind
 * also clears the activity's label fields; it may be called only once.
 */
package com.welritra.waviot.android.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View mBackView;

  private View mChangePasswordView;

  private View mStopAccountView;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Both labels are required: a layout missing either id fails here, not later when the
    // presenter sets their text.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mPhone'", TextView.class);
    target.mAccAddr = Utils.findRequiredViewAsType(source, R.id.tv_account_address, "field 'mAccAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'resetPassword'");
    mChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_account, "method 'stopAccount'");
    mStopAccountView = view;
    // Debouncing keeps a double tap from building the disable-account dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopAccount();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mAccAddr = null;

    // Detaching the listeners releases the handlers' hold on the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mChangePasswordView.setOnClickListener(null);
    mChangePasswordView = null;
    mStopAccountView.setOnClickListener(null);
    mStopAccountView = null;
  }
}
