/*
 * Represents one verse, whose favorite flag and bookmark are set by Chapter.init, and turns raw
 * verse text into styled display text.
 */
package com.zenlelor.android.BibleLib.model;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.view.adapter.FormatedListIndex;

public class Verse extends BaseId {
    protected boolean fav = false;
    protected Bookmark bookmark = null;
    
    public Verse(int id, String text) {
        super(id, text);
    }
    public void setFav(boolean value) { fav = value; }
    public boolean getFav() { return fav; }
    public Bookmark getBookmark() { return bookmark; }
    public void setBookmark(Bookmark bookmark) { this.bookmark = bookmark; }
    
    public static Spannable parseForDisplay(String text) {
        // FT
        FormatedListIndex fli = new FormatedListIndex();
        // process strips the formatting markup into fli.text and records each marked range in
        // parallel begin and end lists.
        fli.process(text);
        
        Spannable spanText = new SpannableString(fli.text);
        for (int i=0; i<fli.posBeginList.size(); i++) {
            int posTSBegin = fli.posBeginList.get(i);
            int posTSEnd = fli.posEndList.get(i);
            // Each range gets an italic-style span, or the custom italic font's style when the
            // Bible enables it. The offsets refer to the stripped text, not to the raw input.
            spanText.setSpan(
                    new StyleSpan(Bible.getBible().useCiF() ? 
                            Settings.customItalicFont.getStyle() 
                            : Typeface.ITALIC), 
                    posTSBegin, posTSEnd, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }
}
