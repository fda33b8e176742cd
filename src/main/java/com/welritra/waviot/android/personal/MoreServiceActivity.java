/*
 * Shows a menu of services. Each row opens WebViewActivity on a fixed page of one web server,
 * titled with that row's localized name. The click handlers are wired by
 * MoreServiceActivity_ViewBinding, and all of them pass through the two-argument startActivity
 * overload.
 */
package com.welritra.waviot.android.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;

public class MoreServiceActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_service);
    }

    @OnClick(R.id.iv_back)
    public void goBack(){
        onBackPressed();
    }

    /**
     * Each handler pairs a string-resource title with a page on the same host and port; only the
     * part after # differs from row to row.
     */
    @OnClick({R.id.ll_service_alexa})
    public void goLoadAlexa(){
        startActivity(getString(R.string.alexa), "http://203.0.113.10:8081/#/Alexa");
    }

    @OnClick(R.id.ll_service_google)
    public void goLoadGoogle(){
        startActivity(getString(R.string.google_assistant), "http://203.0.113.10:8081/#/GoogleAssistant");
    }

    @OnClick(R.id.ll_service_ifttt)
    public void goLoadIFTTT(){
        startActivity(getString(R.string.ifttt), "http://203.0.113.10:8081/#/IFTTT");
    }

    @OnClick(R.id.ll_service_tmjl)
    public void goLoadTmjl(){
        startActivity(getString(R.string.tianmo_jingling), "http://203.0.113.10:8081/#/TmallGenie");
    }

    @OnClick(R.id.ll_service_dd)
    public void goLoadDd(){
        startActivity(getString(R.string.dingdong), "http://203.0.113.10:8081/#/DingDong");
    }

    @OnClick(R.id.ll_service_tencentxw)
    public void goLoadTencentxw(){
        startActivity(getString(R.string.tenxun_xiaowei), "http://203.0.113.10:8081/#/TecentXiaowei");
    }

    @OnClick(R.id.ll_service_dueros)
    public void goLoadDueros(){
        startActivity(getString(R.string.duer_os), "http://203.0.113.10:8081/#/DuerOS");
    }

    /**
     * Puts name and url into the extras "name" and "url" for WebViewActivity. An empty or null url
     * returns without launching anything. The one-argument startActivity call at the end is the
     * platform's Activity method.
     */
    public void startActivity(String name, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url",url);
        startActivity(intent);
    }


}
