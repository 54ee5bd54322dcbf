/*
 * Launches the app's launcher activity under Robolectric against the test server, waits until the
 * rate text is filled, then prints the text of every TextView in view-tree order. The class comes
 * from the package manager's launch intent, so the run follows whichever activity the manifest
 * marks as launcher.
 */
package com.milalio.molikabao;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The README's start, not a test: prints the launcher activity once its data is in. */
public class StartCollection extends ServerTestBase {
    @Test
    public void start() throws Exception {
        App app = App.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_collection_rate)).length() > 0);
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Buttons and EditTexts are TextViews too, so their text is printed; other groups are
            // walked depth first.
            if (group.getChildAt(i) instanceof TextView) {
                System.out.println(((TextView) group.getChildAt(i)).getText());
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                print((ViewGroup) group.getChildAt(i));
            }
        }
    }
}
