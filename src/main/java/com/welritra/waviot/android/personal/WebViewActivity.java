/*
 * Shows a web page whose title and address come from the "name" and "url" intent extras, with a
 * back button that behaves like the system back key.
 */
package com.welritra.waviot.android.personal;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;

/**
 * 网页：标题取 "name"，加载 "url"
 */
public class WebViewActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebView webView = findViewById(R.id.wv_web);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript is on so that script-driven pages render.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page is loaded only after the client and settings are in place, so the first load
        // already uses them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
