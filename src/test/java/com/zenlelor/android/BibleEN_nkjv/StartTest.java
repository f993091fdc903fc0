/*
 * Starts the app the way the launcher does. It checks that the launch intent names IntroActivity,
 * runs the splash, and waits until it starts another screen. That screen must be MainActivity,
 * reached no sooner than 3 s after start, and the splash must finish. The main screen's title and
 * books are printed and then compared with the test data.
 */
package com.zenlelor.android.BibleEN_nkjv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The app's start as the launcher makes it; prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so this checks the manifest's
        // launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
        // Taken before the splash is built, so the 3 s check below covers its whole delay.
        long start = System.currentTimeMillis();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        // peek leaves the intent in place for Screens.next below. The loop sleeps real time and
        // idles the looper in turn, and gives up after 10 s.
        while (shadowOf(intro).peekNextStartedActivity() == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            Screens.idle();
        }
        // The splash must have waited at least 3000 ms of wall-clock time.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        // The splash must have finished itself when handing over to the main screen.
        MainActivity main = Screens.next(intro, MainActivity.class);
        assertTrue(intro.isFinishing());

        // The title bar and book rows are printed before the asserts, so they show even when a
        // check fails.
        String title = Screens.shown(main.findViewById(R.id.titlebar));
        List<String> books = Screens.rows((ListView) main.findViewById(R.id.bookList), R.id.title);
        System.out.println("Title bar: " + title);
        for (String book : books)
            System.out.println("  " + book);
        assertEquals("Old Testament", title);
        assertEquals(Arrays.asList("Genesis", "Psalms"), books);
    }
}
