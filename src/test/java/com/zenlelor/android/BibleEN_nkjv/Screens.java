/*
 * Static helpers the tests use to act as a user. They build activities with Robolectric, click
 * views or tap list rows and then advance the main looper so posted work runs, and read what bars
 * and lists show. A started screen is never built automatically: started() takes the next started
 * intent from the source activity and checks its class, and next() then builds that class from it.
 * List rows are read by asking the adapter for new views, not from the list's laid-out children.
 */
package com.zenlelor.android.BibleEN_nkjv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Steps a user takes through the app's screens, for the tests. */
public final class Screens {

    public static MainActivity main() {
        // Each call builds a new main screen through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void idle() {
        // Moves the paused main looper ahead by 100 ms, running posted tasks and any delayed ones
        // that come due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The screen that `from` started, checked to be of the given class and opened. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // started() takes the intent off the queue, so a second next() for the same start finds
        // nothing.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started the intent is null, and the call fails before the assertion.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text that a Titlebar or Navigation shows now. */
    public static String shown(View bar) {
        // The switcher's current view is the shown child. RealViewAnimator keeps it in step with
        // the view that new text goes to.
        return ((TextView) ((TextSwitcher) bar.findViewById(R.id.nav_btn_text)).getCurrentView()).getText().toString();
    }

    public static View row(AdapterView<?> list, int position) {
        // A null recycled view makes the adapter build a new row each time.
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of view textId in every row of the list. */
    public static List<String> rows(AdapterView<?> list, int textId) {
        // Rows 0 to count - 1, each built fresh, so every row is read whether or not it is on
        // screen.
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        return texts;
    }

    public static void tap(Activity activity, int listId, int position) {
        ((AdapterView<?>) activity.findViewById(listId)).performItemClick(null, position, 0);
        idle();
    }

    public static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    /** From the main screen: the book in that row, then the chapter. */
    public static Intent chapterIntent(MainActivity main, int bookRow, int chapter) {
        // Chapters start at 1 and grid rows at 0, so chapter 1 taps row 0.
        tap(main, R.id.bookList, bookRow);
        tap(main, R.id.chList, chapter - 1);
        return started(main, com.zenlelor.android.BibleLib.ChapterActivity.class);
    }

    /** The item of the context menu that a long press on the list's row opens. */
    public static MenuItem contextItem(ListView list, int position, int itemId) {
        // Idling first lets pending list updates run before the list's children are read.
        idle();
        // The child index counts from the first visible row, so a row off screen gives a null
        // child. showContextMenuForChild records that row as the menu's target.
        list.showContextMenuForChild(list.getChildAt(position - list.getFirstVisiblePosition()));
        ContextMenuBuilder menu = new ContextMenuBuilder(list.getContext());
        // createContextMenu fills the new builder through the activity's context-menu callback.
        // The item is returned without being clicked.
        list.createContextMenu(menu);
        return menu.findItem(itemId);
    }
}
