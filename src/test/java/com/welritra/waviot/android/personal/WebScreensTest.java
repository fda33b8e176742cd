/*
 * Robolectric tests for the screens that lead to web pages. The about rows and each more-services
 * row start WebViewActivity with a title in the "name" extra and the full address in the "url"
 * extra. The help centre loads its page into its own WebView, choosing the page by language.
 * WebViewActivity shows the given title and loads the given address. The help test changes the
 * default locale, which restore() puts back after every test.
 */
package com.welritra.waviot.android.personal;

import static com.welritra.waviot.android.Screens.click;
import static com.welritra.waviot.android.Screens.started;
import static com.welritra.waviot.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.welritra.waviot.android.MainActivity;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.Screens;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Every expected address is this prefix followed by a page name.
     */
    private static final String PAGES = "http://203.0.113.10:8081/#/";
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        Screens.idle();
    }

    private static void assertOpensPage(Intent intent, String title, String page) {
        // Compares against the target class name of the started intent, then checks the title
        // extra and the prefix-plus-page address.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("name"));
        assertEquals(PAGES + page, intent.getStringExtra("url"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyAndServicePages() {
        // Built directly with Robolectric rather than reached from MainActivity.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0.0", about.mVersion.getText().toString());

        // started(about) gives the intent that about started last, so each tap is checked before
        // the next one.
        click(about, R.id.tv_about_yinsi);
        assertOpensPage(started(about), "隐私政策", "privacyPolicy");
        click(about, R.id.tv_about_service);
        assertOpensPage(started(about), "服务协议", "serviceAgreement");
    }

    @Test
    public void moreServicesOpensEachRowsPage() {
        MainActivity main = Screens.start();
        click(main, R.id.tv_main_more_service);
        MoreServiceActivity more = Screens.open(main);

        // The three arrays are parallel: index i gives a row id, its expected title and its page
        // name, 7 entries each.
        int[] rows = {R.id.ll_service_alexa, R.id.ll_service_google, R.id.ll_service_ifttt, R.id.ll_service_tmjl,
                R.id.ll_service_dd, R.id.ll_service_tencentxw, R.id.ll_service_dueros};
        String[] titles = {"Amazon Alexa", "Google Assistant", "IFTTT", "天猫精灵", "叮咚", "腾讯小微", "DuerOS"};
        String[] pages = {"Alexa", "GoogleAssistant", "IFTTT", "TmallGenie", "DingDong", "TecentXiaowei", "DuerOS"};
        for (int i = 0; i < rows.length; i++) {
            click(more, rows[i]);
            assertOpensPage(started(more), titles[i], pages[i]);
        }
    }

    @Test
    public void helpCentreLoadsThePageForTheDeviceLanguage() {
        Locale.setDefault(Locale.ENGLISH);
        MainActivity main = Screens.start();
        click(main, R.id.tv_main_help);
        HelpCenterActivity help = Screens.open(main);
        // Under English the help page path starts with "en/".
        assertEquals(PAGES + "en/helpCenter", shadowOf(help.mWebHelp).getLastLoadedUrl());

        Locale.setDefault(Locale.CHINESE);
        help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // Under Chinese the path starts with "zh/", and the back view finishes the screen.
        assertEquals(PAGES + "zh/helpCenter", shadowOf(help.mWebHelp).getLastLoadedUrl());
        click(help.mBack);
        assertTrue(help.isFinishing());

        // any other language gets the English page
        Locale.setDefault(Locale.GERMAN);
        help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        assertEquals(PAGES + "en/helpCenter", shadowOf(help.mWebHelp).getLastLoadedUrl());
    }

    @Test
    public void webViewShowsItsTitleAndLoadsItsAddress() {
        // Shows the title extra in tv_title and loads the url extra into wv_web.
        Intent intent = new Intent().putExtra("name", "服务协议").putExtra("url", PAGES + "serviceAgreement");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("服务协议", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(PAGES + "serviceAgreement", shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());
        click(web, R.id.iv_back);
        assertTrue(web.isFinishing());
    }
}
