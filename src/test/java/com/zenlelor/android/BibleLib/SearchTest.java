/*
 * Tests for search, opened from the main screen either through the menu or through the search key.
 * A query is typed into the field and sent with the button. The found count is read from the
 * latest toast and the references from the result rows, and tapping a row must start the chapter
 * screen at that verse. The last test calls the word-matching rule and the bracket index helper
 * directly.
 */
package com.zenlelor.android.BibleLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zenlelor.android.BibleEN_nkjv.MainActivity;
import com.zenlelor.android.BibleEN_nkjv.Screens;
import com.zenlelor.android.BibleLib.view.adapter.FormatedListIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Search from the main screen, and the rules it and the verse display rest on. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private void search(SearchActivity search, String words) {
        ((EditText) search.findViewById(R.id.txtSearch)).setText(words);
        Screens.click(search, R.id.btnSearch);
    }

    @Test
    public void findsHighlightsAndOpensTheVerse() {
        MainActivity main = Screens.main();
        shadowOf(main).clickMenuItem(R.id.mnm_search);
        SearchActivity search = Screens.next(main, SearchActivity.class);
        ListView list = (ListView) search.findViewById(R.id.list);
        // A query of only spaces searches nothing: no adapter is set and no toast appears.
        search(search, "  ");
        assertNull(list.getAdapter());
        assertNull(ShadowToast.getLatestToast());

        // Every word must appear, in any case, as the matches test below shows. In Genesis 1:4,
        // row 0, the words get 3 color spans, the first on "light".
        search(search, "light DARKNESS");
        assertEquals("Found 3 verses", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Genesis 1:4", "Genesis 1:5", "John 1:5"), Screens.rows(list, R.id.title));
        Spanned text = (Spanned) ((TextView) Screens.row(list, 0).findViewById(R.id.text)).getText();
        ForegroundColorSpan[] found = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(3, found.length);
        assertEquals("light", text.subSequence(text.getSpanStart(found[0]), text.getSpanEnd(found[0])).toString());

        // Row 2 is John 1:5, opened as book number 43, chapter 1, verse 5 by the intent extras.
        Screens.tap(search, R.id.list, 2);
        Intent intent = Screens.started(search, ChapterActivity.class);
        assertEquals(43, intent.getIntExtra("bookNo", 0));
        assertEquals(1, intent.getIntExtra("chNo", 0));
        assertEquals(5, intent.getIntExtra("verseNo", 0));
    }

    @Test
    public void searchKeySearchesTheChosenBookWithinTheTestaments() {
        MainActivity main = Screens.main();
        // Tapping Psalms first makes the search key preselect it in the book spinner, so hits come
        // only from Psalms.
        Screens.tap(main, R.id.bookList, 1);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        SearchActivity search = Screens.next(main, SearchActivity.class);
        assertEquals("Psalms", ((Spinner) search.findViewById(R.id.spnBooks)).getSelectedItem());
        search(search, "the LORD");
        assertEquals(Arrays.asList("Psalms 1:2", "Psalms 2:2"), Screens.rows((ListView) search.findViewById(R.id.list), R.id.title));
        ((ToggleButton) search.findViewById(R.id.tgbOT)).setChecked(false);
        search(search, "the LORD");
        assertEquals("Found 0 verses", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void matchingAndFormattingRules() {
        // The main screen is built first so the app's Bible and settings are loaded before the
        // static helpers run.
        Screens.main();
        // Brackets are ignored and case does not matter. The second text lacks "light", so it
        // fails even though "darkness" matches.
        assertTrue(SearchActivity.matches("that [it was] good", Arrays.asList("IT WAS", "Good")));
        assertFalse(SearchActivity.matches("darkness [was] upon", Arrays.asList("darkness", "light")));

        FormatedListIndex fli = new FormatedListIndex();
        // Brackets are removed and each bracketed part is recorded by its positions in the result
        // text: "bc" runs from 2 to 4. The unclosed "[ef" starts at 7 and ends at the text's end,
        // 9.
        fli.process("a [bc] d [ef");
        assertEquals("a bc d ef", fli.text);
        assertEquals(Arrays.asList(2, 7), fli.posBeginList);
        assertEquals(Arrays.asList(4, 9), fli.posEndList);
    }
}
