/*
 * Tests for the main screen, each on a freshly built MainActivity. They tap rows through Screens
 * and then read the title bar text, which page of the flipper is shown (0 books, 1 chapters), list
 * rows, the root background color and the intents the menu starts. Settings such as contrast are
 * shared with screens built later in the same test, which is how persistence is checked.
 */
package com.zenlelor.android.BibleEN_nkjv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zenlelor.android.BibleLib.ChapterActivity;
import com.zenlelor.android.BibleLib.UserBookmarksActivityBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The main screen: books, chapters, its menu and title bar. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void start() {
        // A fresh main screen per test, starting on the Old Testament book list.
        main = Screens.main();
    }

    private String title() {
        return Screens.shown(main.findViewById(R.id.titlebar));
    }

    /**
     * 0 is the book list and 1 the chapter grid.
     */
    private int page() {
        return ((ViewFlipper) main.findViewById(R.id.flipper)).getDisplayedChild();
    }

    /**
     * A full press and release is sent, since the platform acts on back at the key's release. idle
     * then runs the work the flip posts.
     */
    private void back() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle();
    }

    private MenuItem testamentItem() {
        // The popup only provides an empty Menu, anchored on the root. The item's title and
        // visibility come from the activity's create and prepare callbacks.
        Menu menu = new PopupMenu(main, main.findViewById(R.id.root)).getMenu();
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.mnm_ont);
    }

    @Test
    public void bookShowsItsChaptersAndBackReturnsToTheBooks() {
        // Row 0 is Genesis. Its chapters 1 to 3 fill the grid on page 1, and the title becomes the
        // book name.
        Screens.tap(main, R.id.bookList, 0);
        assertEquals(1, page());
        assertEquals("Genesis", title());
        assertEquals(Arrays.asList("1", "2", "3"), Screens.rows((GridView) main.findViewById(R.id.chList), R.id.title));
        // The first back returns to the books without finishing. The second back, already on the
        // books, finishes the activity.
        back();
        assertEquals(0, page());
        assertEquals("Old Testament", title());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void switchingTestamentListsItsBooks() {
        // Tapping Psalms first shows the switch works from the chapter page too. The item is
        // titled with the other testament and returns to the book list when clicked.
        Screens.tap(main, R.id.bookList, 1);
        MenuItem item = testamentItem();
        assertTrue(item.isVisible());
        assertEquals("New Testament", item.getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.mnm_ont);
        assertEquals(0, page());
        assertEquals("New Testament", title());
        assertEquals(Arrays.asList("Matthew", "John"), Screens.rows((ListView) main.findViewById(R.id.bookList), R.id.title));
        assertEquals("Old Testament", testamentItem().getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.mnm_ont);
        assertEquals(Arrays.asList("Genesis", "Psalms"), Screens.rows((ListView) main.findViewById(R.id.bookList), R.id.title));
    }

    /**
     * Assumes the root's background is a plain ColorDrawable.
     */
    private int background(android.app.Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.root).getBackground()).getColor();
    }

    @Test
    public void contrastTurnsTheScreensBlackAndIsKept() {
        assertEquals(Color.WHITE, background(main));
        Screens.tap(main, R.id.bookList, 0);
        // Contrast is switched while on the chapter page. The page stays 1, and book rows built
        // afterward use light_ee text on black.
        shadowOf(main).clickMenuItem(R.id.mnm_light);
        assertEquals(Color.BLACK, background(main));
        assertEquals(1, page());
        TextView book = (TextView) Screens.row((ListView) main.findViewById(R.id.bookList), 0).findViewById(R.id.title);
        assertEquals(main.getResources().getColor(R.color.light_ee), book.getCurrentTextColor());
        Screens.tap(main, R.id.chList, 0);
        // The chapter screen started from chapter row 0, and a new main screen, are both black, so
        // the setting is kept.
        assertEquals(Color.BLACK, background(Screens.next(main, ChapterActivity.class)));
        assertEquals(Color.BLACK, background(Screens.main()));
    }

    private Intent menuIntent(int itemId) {
        // The menu click starts an intent, which is then taken off the queue so the next call sees
        // only its own.
        shadowOf(main).clickMenuItem(itemId);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenTheirLinks() {
        // The store page for this package, which the share links embed.
        String web = "https://play.google.com/store/apps/details?id=com.zenlelor.android.BibleEN_nkjv";
        assertEquals("http://www.facebook.com/sharer.php?u=" + web + "&t=A Bible reader worth having",
                menuIntent(R.id.mnm_share_facebook).getDataString());
        assertEquals("https://twitter.com/intent/tweet?text=A Bible reader worth having&url=" + web + "&via=ExampleDev",
                menuIntent(R.id.mnm_share_tweteer).getDataString());
        assertEquals("https://plus.google.com/share?url=" + web, menuIntent(R.id.mnm_share_googlep).getDataString());
        assertEquals("market://details?id=com.zenlelor.android.BibleEN_nkjv", menuIntent(R.id.mnm_rate).getDataString());
        assertEquals("market://developer?id=Example", menuIntent(R.id.mnm_more_app).getDataString());
        // share_more starts a chooser. Its EXTRA_INTENT is the send intent with subject and text.
        Intent send = menuIntent(R.id.mnm_share_more).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Holy Bible (English)", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A Bible reader worth having\n\n" + web, send.getStringExtra(Intent.EXTRA_TEXT));
        // Only the class of the started screen is checked. Nothing is built from it.
        Screens.click(main, R.id.nav_bookmark_list);
        Screens.started(main, UserBookmarksActivityBase.class);
    }

    @Test
    public void aboutShowsTheAppAndItsLinks() {
        shadowOf(main).clickMenuItem(R.id.mnm_about);
        // About is started from the menu and built from that intent. Its donate text must carry
        // two bold spans, and each icon starts a view intent, with email using SENDTO and a mailto
        // URI.
        AboutActivity about = Screens.next(main, AboutActivity.class);
        assertEquals("Bible", ((TextView) about.findViewById(R.id.app_name)).getText().toString());
        assertEquals("Example Developer", ((TextView) about.findViewById(R.id.app_author)).getText().toString());
        Spanned donate = (Spanned) ((TextView) about.findViewById(R.id.app_donate)).getText();
        assertTrue(donate.toString().contains("\"Holy Bible, English\""));
        StyleSpan[] bold = donate.getSpans(0, donate.length(), StyleSpan.class);
        assertEquals(2, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        Screens.click(about, R.id.img_facebook);
        assertEquals("https://www.facebook.com/example", shadowOf(about).getNextStartedActivity().getDataString());
        Screens.click(about, R.id.img_twetter);
        assertEquals("https://twitter.com/example", shadowOf(about).getNextStartedActivity().getDataString());
        Screens.click(about, R.id.img_email);
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:bible@example.com", mail.getDataString());
    }
}
