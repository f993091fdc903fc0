/*
 * Row for one verse in a chapter: its number, its display text, a favorite mark and a bookmark
 * color swatch. The constructor fixes what stays the same for every row, namely the contrast
 * color, the font size from the font scale setting and the custom typeface when the current Bible
 * asks for it. fill sets only what varies per verse.
 */
package com.zenlelor.android.BibleLib.view.wrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.R;
import com.zenlelor.android.BibleLib.model.Bible;
import com.zenlelor.android.BibleLib.model.Bookmark;
import com.zenlelor.android.BibleLib.model.Verse;
import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.view.ColorView;

/**
 * A verse: its number, its text at the settings' font scale, its favorite mark and its bookmark
 * color.
 */
public class ListItemVerseWrapper extends BaseWrapper<Verse> {
    /**
     * Shown only for a verse with a bookmark, and then painted with the bookmark's color index.
     */
    private ColorView markColor;
    /**
     * Favorite mark: visible for favorites, collapsed otherwise.
     */
    private View fav;
    private TextView no, text;
    
    public ListItemVerseWrapper(LayoutInflater inflater) {
        super(inflater, R.layout.list_item_verse);
        markColor = (ColorView) view.findViewById(R.id.mark_color1);
        fav = view.findViewById(R.id.fav);
        no = (TextView) view.findViewById(R.id.no);
        // Size and typeface are read here once, so a row built before a zoom keeps the old size
        // until rows are rebuilt.
        text = contrastText(R.id.text);
        // Scale 0 is 16sp; each step adds or takes 2sp.
        text.setTextSize(16 + 2 * Settings.getFontScale());
        // Settings.customFont is used only when the current Bible's useCF() is true. Otherwise the
        // layout's own typeface stays.
        if (Bible.getBible().useCF())
            text.setTypeface(Settings.customFont);
    }
    
    @Override
    public void fill(Verse item) {
        no.setText(String.valueOf(item.getId()));
        // parseForDisplay returns styled text. The chapter test finds exactly one italic span, on
        // "was", in verse 2.
        text.setText(Verse.parseForDisplay(item.getText()));
        // GONE lets the mark take no room when it is absent.
        fav.setVisibility(item.getFav() ? View.VISIBLE : View.GONE);
        Bookmark bookmark = item.getBookmark();
        // With no bookmark the old color index is left in place, but the swatch is hidden just
        // below.
        if (bookmark != null)
            markColor.setColorIndex(bookmark.getId());
        // INVISIBLE, not GONE, so the swatch's space is kept and the verse text starts at the same
        // place in every row.
        markColor.setVisibility(bookmark != null ? View.VISIBLE : View.INVISIBLE);
    }
}
