/*
 * Gson-filled banner or tab entry with an image URL and a link that ConfigItemUtils opens when it
 * is non-empty.
 */
package com.milalio.molikabao.entity.db;

public class Banner {
    private String android_url;
    private String link;

    public String getAndroid_url() {
        return android_url;
    }

    public String getLink() {
        return link;
    }
}
