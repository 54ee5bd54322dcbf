/*
 * Opens a banner's link in WebActivity under the url extra, and does nothing when the link is null
 * or empty.
 */
package com.milalio.molikabao.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.ui.activity.WebActivity;

public class ConfigItemUtils {
    public static void clickControl(Activity activity, Banner banner) {
        if (!TextUtils.isEmpty(banner.getLink())) {
            activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", banner.getLink()));
        }
    }
}
