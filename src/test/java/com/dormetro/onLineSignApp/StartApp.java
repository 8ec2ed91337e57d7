/*
 * Builds MainActivity after AppRule.reset() and prints the class of the first screen and every
 * text it shows. It asserts nothing, so it succeeds whatever the screen displays.
 */
package com.dormetro.onLineSignApp;

import com.dormetro.onLineSignApp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app in Robolectric against the sign-api stand-in and prints what the first screen shows (README). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRule.reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The waits around the one-second sleep let work that arrives later, such as network
        // replies, reach the screen before the texts are printed.
        AppRule.waitFor(() -> true);
        Thread.sleep(1000);
        AppRule.waitFor(() -> true);
        System.out.println("First screen: " + controller.get().getClass().getSimpleName());
        for (String text : AppRule.texts(controller.get().getWindow().getDecorView())) System.out.println("  " + text);
    }
}
