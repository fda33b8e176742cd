/*
 * Shows the app's version and links to web pages for the privacy policy and service agreement.
 * onCreate fills the version label from CommonUtil.getAppVersionName. Each link tap calls
 * startActivity(name, url), which passes a title and an address to WebViewActivity in the extras
 * "name" and "url".
 */
package com.welritra.waviot.android.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.CommonUtil;

import java.util.Locale;

public class AboutActivity extends MyBaseActivity {

    @BindView(R.id.tv_current_version)
    public
    TextView mVersion;
    private String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version label is written right after this call, so mVersion has to be bound once the
        // layout is set, or setText would dereference null.
        setContentView(R.layout.activity_about);
        lang = Locale.getDefault().getLanguage();
        mVersion.setText(CommonUtil.getAppVersionName(this));

    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_about_yinsi)
    public void  goLoadWebYinSi(){

        startActivity(getString(R.string.privacy), "http://203.0.113.10:8081/#/privacyPolicy");
    }
    @OnClick(R.id.tv_about_service)
    public void  goLoadWebAboutService(){
        startActivity(getString(R.string.service_agreement), "http://203.0.113.10:8081/#/serviceAgreement");
    }

    /**
     * Overloads Activity.startActivity with a title and address pair. An empty or null url returns
     * without launching anything, so WebViewActivity never gets a blank address.
     */
    public void startActivity(String name,String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
