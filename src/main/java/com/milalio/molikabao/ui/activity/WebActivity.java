/*
 * Screen that loads the url extra of its starting intent into its WebView; with no extras,
 * getIntentBundle gives an empty Bundle and the url read is null.
 */
package com.milalio.molikabao.ui.activity;

import android.webkit.WebView;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.BaseActivity;

public class WebActivity extends BaseActivity {
    @Override
    protected int setContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntentBundle().getString("url"));
    }
}
