/*
 * Seeds one favorite and two bookmarks, then opens the list screen from the main screen and checks
 * what it shows. The list starts on favorites, and button2 switches it to bookmarks. Bookmark rows
 * come out in verse order, each with its comment and its color. Tapping a row starts the chapter
 * screen at that verse. The context action on the first row, once its dialog is confirmed, deletes
 * that bookmark from both the list and the database.
 */
package com.zenlelor.android.BibleLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.zenlelor.android.BibleEN_nkjv.MainActivity;
import com.zenlelor.android.BibleEN_nkjv.Screens;
import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.view.ColorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The list of favorites and bookmarks, opened from the main screen's title bar. */
@RunWith(RobolectricTestRunner.class)
public class UserBookmarksTest {

    @Test
    public void listsOpensAndRemovesEntries() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Settings.getDB().addFav(43, 1, 1, "In the beginning was the Word");
        Settings.getDB().addBmk(1, 1, 3, "And God said", "", 4);
        Settings.getDB().addBmk(1, 1, 1, "In the beginning", "first", 2);
        // The entries must be in the database before the list screen opens, since it is opened
        // only after they are added.
        Screens.click(main, R.id.nav_bookmark_list);
        UserBookmarksActivityBase marks = Screens.next(main, UserBookmarksActivityBase.class);
        // Closing the database with the main screen leaves it usable for this one.
        controller.destroy();
        ListView list = (ListView) marks.findViewById(R.id.list);
        assertEquals(Arrays.asList("John 1:1"), Screens.rows(list, R.id.title));

        Screens.click(marks, android.R.id.button2);
        // Genesis 1:3 was added before 1:1 but is listed second, so rows are sorted by verse
        // rather than by insertion.
        assertEquals(Arrays.asList("Genesis 1:1", "Genesis 1:3"), Screens.rows(list, R.id.title));
        // The bookmark at 1:3 was saved with an empty comment, so it shows as "No comment".
        assertEquals(Arrays.asList("first", "No comment"), Screens.rows(list, R.id.text));
        // Row 1 is Genesis 1:3, whose last addBmk argument was 4.
        assertEquals(4, ((ColorView) Screens.row(list, 1).findViewById(R.id.mark_color1)).getColorIndex());
        Screens.tap(marks, R.id.list, 1);
        Intent intent = Screens.started(marks, ChapterActivity.class);
        // Tapping row 1 passes that bookmark's verse, 3, to the chapter screen.
        assertEquals(3, intent.getIntExtra("verseNo", 0));

        marks.onContextItemSelected(Screens.contextItem(list, 0, R.id.mnm_favorite));
        // Nothing is removed until the dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Arrays.asList("Genesis 1:3"), Screens.rows(list, R.id.title));
        // The database is checked as well: under book 1, chapter 1, only verse 3 is still a key.
        assertEquals(1, Settings.getDB().getBookmarks(1, 1).size());
        assertTrue(Settings.getDB().getBookmarks(1, 1).containsKey(3));
    }
}
