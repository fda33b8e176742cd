/*
 * Base activity that binds ButterKnife views whenever a layout is set by resource id and unbinds
 * them on destroy.
 */
package com.welritra.waviot.android.base.activity;

import android.app.Activity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：设置布局后绑定 _ViewBinding，销毁时解绑
 */
public class MyBaseActivity extends Activity {
    private Unbinder mUnbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow inflation, since it looks up views in the layout just set.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
