/*
 * Shows the help centre page in a WebView. The device language picks the Chinese or the English
 * page, and sendLanguage is exposed to page scripts under the name "android". The loading
 * indicator shown in onCreate is hidden whenever a page finishes, and the back icon is visible
 * only when the finished URL is one of the two start pages.
 */
package com.welritra.waviot.android.personal;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.android.common.utils.L;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ProgressUtil;

import java.util.Locale;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends MyBaseActivity {

    @BindView(R.id.wv_web_help)
    public WebView mWebHelp;
    @BindView(R.id.iv_back)
    public ImageView mBack;

    private String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_help_center);
        ProgressUtil.showLoading(this, "");
        lang = Locale.getDefault().getLanguage();

        // Only the language code "zh" selects the Chinese page; every other language gets English.
        if(lang.equals("zh")){
            mWebHelp.loadUrl("http://203.0.113.10:8081/#/zh/helpCenter");
        }else {
            mWebHelp.loadUrl("http://203.0.113.10:8081/#/en/helpCenter");
        }

        //设置Web视图
        mWebHelp.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                L.d("HelpCenterActivity", "执行onPageFinished");

                //如果是进入该网页的状态，则显示返回键
                if(url.equals("http://203.0.113.10:8081/#/zh/helpCenter")||url.equals("http://203.0.113.10:8081/#/en/helpCenter")){
                    mBack.setVisibility(View.VISIBLE);
                }else {
                    mBack.setVisibility(View.GONE);
                }

                //cancel dialog
                if (ProgressUtil.isShowLoading()) {
                    ProgressUtil.hideLoading();
                }
            }
        });
        mWebHelp.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach this activity's @JavascriptInterface methods through the global name
        // "android".
        mWebHelp.addJavascriptInterface(this, "android");
        mWebHelp.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebHelp.getSettings().setLoadWithOverviewMode(true);
        mWebHelp.getSettings().supportMultipleWindows();
        mWebHelp.getSettings().setSupportZoom(true);
        mWebHelp.getSettings().setUseWideViewPort(true);
        mWebHelp.getSettings().setBuiltInZoomControls(false);// 不显示放大缩小控件
    }

    /**
     * Reads the locale again on each call, so the page gets the current language rather than the
     * one read in onCreate.
     */
    @JavascriptInterface
    public String sendLanguage() {
        lang = Locale.getDefault().getLanguage();
        return lang;
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }
}
