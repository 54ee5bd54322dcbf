/*
 * Keeps the process-wide Application instance and its injection component, both set in onCreate,
 * and reads the stored user id from preferences.
 */
package com.milalio.molikabao;

import android.app.Application;

import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.DaggerActivityComponent;

public class App extends Application {
    private static App instance;
    private ActivityComponent component;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = DaggerActivityComponent.create();
    }

    public ActivityComponent getComponent() {
        return component;
    }

    public String getAppUserId() {
        // Returns an empty string, not null, when nothing is stored under user_id in the user
        // preferences.
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_id", "");
    }
}
