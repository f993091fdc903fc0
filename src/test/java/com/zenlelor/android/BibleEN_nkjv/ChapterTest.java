/*
 * Tests for the chapter screen: each one builds the main screen, taps the first book and its first
 * chapter to get the intent the app itself would send, and starts ChapterActivity from it. open()
 * starts a fresh activity from the same intent. This lets a test check that favorites, bookmarks,
 * zoom and the keep-awake choice outlive the screen, because Settings and its database persist
 * between openings within a test. Helpers read the navigation header through its text switcher,
 * build fresh row views from the adapter, fill an options menu by running the activity's own
 * create and prepare callbacks, and send context items straight to onContextItemSelected.
 */
package com.zenlelor.android.BibleEN_nkjv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.ads.AdView;
import com.zenlelor.android.BibleLib.ChapterActivity;
import com.zenlelor.android.BibleLib.dlg.BookmarkDlg;
import com.zenlelor.android.BibleLib.model.BaseId;
import com.zenlelor.android.BibleLib.model.Bible;
import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.view.ColorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The chapter screen, opened from the main screen at Genesis 1. */
@RunWith(RobolectricTestRunner.class)
public class ChapterTest {
    /**
     * Kept because the ad test also checks the main screen's ad view.
     */
    private MainActivity main;
    /**
     * Kept so open() and the reopen test can start the same chapter again.
     */
    private Intent intent;
    /**
     * Kept for recreate(), which rebuilds the activity through its saved state.
     */
    private ActivityController<ChapterActivity> controller;
    private ChapterActivity chapter;
    private ListView list;

    @Before
    public void openGenesis1() {
        // The main screen must exist first, because chapterIntent taps its lists to produce the
        // intent.
        main = Screens.main();
        intent = Screens.chapterIntent(main, 0, 1);
        open();
    }

    private void open() {
        // setup() runs the activity through creation up to resumed and visible, so its list and
        // adapter are ready to read.
        controller = Robolectric.buildActivity(ChapterActivity.class, intent).setup();
        chapter = controller.get();
        list = (ListView) chapter.findViewById(R.id.list);
    }

    /**
     * The header text is taken from the switcher's current child, for example "Chapter  1/3" with
     * two spaces.
     */
    private String header() {
        return Screens.shown(chapter.findViewById(R.id.navigation));
    }

    /**
     * Rows are built fresh from the adapter, so they show current data and settings even without a
     * relayout. Row numbers start at 0, and verse numbers at 1.
     */
    private View verse(int row, int viewId) {
        return Screens.row(list, row).findViewById(viewId);
    }

    /**
     * The popup only supplies an empty Menu. Calling both callbacks gives the items plus whatever
     * state prepare sets, such as enabled flags and icons.
     */
    private Menu menu() {
        Menu menu = new PopupMenu(chapter, list).getMenu();
        chapter.onCreateOptionsMenu(menu);
        chapter.onPrepareOptionsMenu(menu);
        return menu;
    }

    /**
     * The item is handed to the activity without a click. Which row it applies to comes from the
     * context menu that contextItem opened for that row.
     */
    private void choose(int row, int itemId) {
        chapter.onContextItemSelected(Screens.contextItem(list, row, itemId));
    }

    @Test
    public void showsTheVersesWithItalicsAndAds() {
        assertEquals("Chapter  1/3", header());
        assertEquals("Genesis", ((TextView) chapter.findViewById(R.id.title)).getText().toString());
        assertEquals("Old Testament", chapter.getTitle().toString());
        // The test Bible's Genesis 1 has 5 verses.
        assertEquals(5, list.getAdapter().getCount());
        // Row 1 is verse 2.
        assertEquals("2", ((TextView) verse(1, R.id.no)).getText().toString());
        Spanned text = (Spanned) ((TextView) verse(1, R.id.text)).getText();
        assertTrue(text.toString().startsWith("And the earth was without form, and void; and darkness was upon"));
        StyleSpan[] italics = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, italics.length);
        assertEquals(Typeface.ITALIC, italics[0].getStyle());
        assertEquals("was", text.subSequence(text.getSpanStart(italics[0]), text.getSpanEnd(italics[0])).toString());
        // Both screens must have requested an ad.
        assertNotNull(((AdView) chapter.findViewById(R.id.adView)).getRequest());
        assertNotNull(((AdView) main.findViewById(R.id.adView)).getRequest());
    }

    @Test
    public void reopensInANewProcess() {
        // Clearing both static fields mimics a new process, so the reopened chapter must reload
        // the Bible and preferences using only its intent.
        ReflectionHelpers.setStaticField(Bible.class, "bible", null);
        ReflectionHelpers.setStaticField(Settings.class, "preferences", null);
        open();
        assertEquals("Chapter  1/3", header());
        assertEquals(5, list.getAdapter().getCount());
    }

    @Test
    public void arrowsStopAtTheFirstAndLastChapter() {
        // Left at chapter 1 stays put. Three rights from 1 go 1, 2, 3, and then stay at 3, the
        // last chapter.
        Screens.click(chapter, R.id.nav_btn_left);
        assertEquals("Chapter  1/3", header());
        for (int i = 0; i < 3; i++)
            Screens.click(chapter, R.id.nav_btn_right);
        assertEquals("Chapter  3/3", header());
        assertTrue(((TextView) verse(0, R.id.text)).getText().toString().startsWith("Now the serpent"));
        Screens.click(chapter, R.id.nav_btn_left);
        assertEquals("Chapter  2/3", header());
    }

    @Test
    public void recreatingKeepsTheChapterReached() {
        Screens.click(chapter, R.id.nav_btn_right);
        // After recreate the chapter reached (2) must come back from saved state, not chapter 1
        // from the intent.
        controller.recreate();
        chapter = controller.get();
        assertEquals("Chapter  2/3", header());
    }

    @Test
    public void zoomStaysWithinItsRangeAndIsKept() {
        // Size of the first verse before any zoom, to compare against after one zoom in.
        float size = ((TextView) verse(0, R.id.text)).getTextSize();
        shadowOf(chapter).clickMenuItem(R.id.mnm_zoom_in);
        assertTrue(((TextView) verse(0, R.id.text)).getTextSize() > size);
        // Ten zoom-ins in all stop at scale 5, and the item is then disabled. Twelve zoom-outs
        // from 5 would reach -7 but stop at -4.
        for (int i = 0; i < 9; i++)
            shadowOf(chapter).clickMenuItem(R.id.mnm_zoom_in);
        assertEquals(5, Settings.getFontScale());
        assertFalse(menu().findItem(R.id.mnm_zoom_in).isEnabled());
        for (int i = 0; i < 12; i++)
            shadowOf(chapter).clickMenuItem(R.id.mnm_zoom_out);
        assertFalse(menu().findItem(R.id.mnm_zoom_out).isEnabled());
        assertTrue(menu().findItem(R.id.mnm_zoom_in).isEnabled());
        // A new main screen must leave the stored scale at -4.
        Screens.main();
        assertEquals(-4, Settings.getFontScale());
    }

    @Test
    public void keepScreenOnTogglesFlagAndLampAndIsKept() {
        // One toggle turns keep-awake on. The icon is then lamp_on, and a reopened screen sets the
        // window flag, so the choice was stored.
        shadowOf(chapter).clickMenuItem(R.id.mnm_stay_awake);
        assertEquals(R.drawable.lamp_on, shadowOf(menu().findItem(R.id.mnm_stay_awake).getIcon()).getCreatedFromResId());
        open();
        assertTrue((chapter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        shadowOf(chapter).clickMenuItem(R.id.mnm_stay_awake);
        assertEquals(0, chapter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(R.drawable.lamp_off, shadowOf(menu().findItem(R.id.mnm_stay_awake).getIcon()).getCreatedFromResId());
    }

    @Test
    public void favoriteIsStoredShownAndRemoved() {
        // Row 0 is verse 1. The database lists favorites by book 1, chapter 1, and gives back the
        // verse numbers.
        choose(0, R.id.mnm_favorite);
        assertEquals(Arrays.asList(1), Settings.getDB().getFavorites(1, 1));
        open();
        assertEquals(View.VISIBLE, verse(0, R.id.fav).getVisibility());
        assertEquals(View.GONE, verse(1, R.id.fav).getVisibility());
        // Once a verse is a favorite, the same menu item reads as removal.
        assertEquals("Remove favorite", Screens.contextItem(list, 0, R.id.mnm_favorite).getTitle().toString());
        // A second choice removes it, and a freshly built row shows the mark GONE without
        // reopening.
        choose(0, R.id.mnm_favorite);
        assertTrue(Settings.getDB().getFavorites(1, 1).isEmpty());
        assertEquals(View.GONE, verse(0, R.id.fav).getVisibility());
    }

    private BookmarkDlg bookmarkDialog(int row) {
        choose(row, R.id.mnm_bookmark);
        // The bookmark item opens a dialog, and the latest shown dialog is taken as it.
        return (BookmarkDlg) ShadowDialog.getLatestDialog();
    }

    @Test
    public void bookmarkDialogStoresChangesAndRemoves() {
        // Row 2 is verse 3, hence the title "Gen 1:3". A new bookmark starts with color c0
        // selected.
        BookmarkDlg dialog = bookmarkDialog(2);
        assertEquals("Gen 1:3", shadowOf(dialog).getTitle().toString());
        assertTrue(((ColorView) dialog.findViewById(R.id.c0)).getSelected());
        dialog.findViewById(R.id.c3).performClick();
        ((EditText) dialog.findViewById(R.id.text)).setText("light");
        // btn1 saves. The entry for verse 3 holds color 3 as its id and the note as its text.
        dialog.findViewById(R.id.btn1).performClick();
        BaseId stored = Settings.getDB().getBookmarks(1, 1).get(3);
        assertEquals(3, stored.getId());
        assertEquals("light", stored.getText());

        // After reopening, row 2's swatch shows color 3, and the dialog opens preset to c3 and the
        // stored note.
        open();
        ColorView mark = (ColorView) verse(2, R.id.mark_color1);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(3, mark.getColorIndex());
        dialog = bookmarkDialog(2);
        assertTrue(((ColorView) dialog.findViewById(R.id.c3)).getSelected());
        assertEquals("light", ((EditText) dialog.findViewById(R.id.text)).getText().toString());
        dialog.findViewById(R.id.c7).performClick();
        // c7 then btn3 leaves the stored color at 3, so btn3 closes without saving.
        dialog.findViewById(R.id.btn3).performClick();
        assertEquals(3, Settings.getDB().getBookmarks(1, 1).get(3).getId());
        dialog = bookmarkDialog(2);
        dialog.findViewById(R.id.c7).performClick();
        // c7 then btn1 stores 7, and a freshly built row shows it without reopening.
        dialog.findViewById(R.id.btn1).performClick();
        assertEquals(7, Settings.getDB().getBookmarks(1, 1).get(3).getId());
        assertEquals(7, ((ColorView) verse(2, R.id.mark_color1)).getColorIndex());

        // btn2 deletes the bookmark, so the chapter has none and the swatch turns INVISIBLE.
        bookmarkDialog(2).findViewById(R.id.btn2).performClick();
        assertTrue(Settings.getDB().getBookmarks(1, 1).isEmpty());
        assertEquals(View.INVISIBLE, verse(2, R.id.mark_color1).getVisibility());
    }

    private Intent share(int itemId) {
        // A submenu item carries no row: the verse is the one that opened the share submenu.
        choose(0, R.id.mnm_share);
        chapter.onContextItemSelected(Screens.contextItem(list, 0, itemId));
        // getNextStartedActivity takes the intent off the queue, so each share call sees only its
        // own.
        return shadowOf(chapter).getNextStartedActivity();
    }

    @Test
    public void shareLinksAndChooserCarryTheVerse() {
        // The two link shares carry the verse as URI data. The tweet link holds reference, verse
        // text and page link, and share_more wraps a send intent whose text is the reference, the
        // verse, a blank line and the link.
        assertEquals("http://www.facebook.com/sharer.php?u=https://www.example.com/bible",
                share(R.id.mnm_share_facebook).getDataString());
        assertEquals("https://twitter.com/intent/tweet?text=Gen 1:1 In the beginning God created the heaven and the earth.&url=https://www.example.com/bible",
                share(R.id.mnm_share_tweteer).getDataString());
        Intent chooser = share(R.id.mnm_share_more);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Gen 1:1 In the beginning God created the heaven and the earth.\n\nhttps://www.example.com/bible",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
