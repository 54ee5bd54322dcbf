/*
 * Robolectric base that starts an AppServer on the base URL's port and stores user id 10001 before
 * each test, and stops the server after it; the helpers idle the main looper because Robolectric
 * runs posted work only then.
 */
package com.milalio.molikabao;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        App app = App.getInstance();
        server = new AppServer(Uri.parse(app.getString(R.string.base_url)).getPort());
        // commit rather than apply, so the value is written before the test body runs.
        app.getSharedPreferences("user", 0).edit().putString("user_id", "10001").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about ten seconds, idling the looper so answers from io
        // threads get delivered; the final check tells the caller whether the condition held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
