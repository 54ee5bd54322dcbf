/*
 * Drops one leading slash from the path before appending it to the base URL, so /a.png and a.png
 * give the same URL.
 */
package com.milalio.molikabao.util;

import com.milalio.molikabao.App;
import com.milalio.molikabao.R;

public class ImageUtils {
    public static String paramUrl(String path) {
        return App.getInstance().getString(R.string.base_url) + path.replaceFirst("^/", "");
    }
}
