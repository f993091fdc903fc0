/*
 * Lists search hits, styling each verse the first time its row is shown and caching the result on
 * the SearchResult. Styling can first turn formatting markup into italic ranges, then highlights
 * each case-insensitive occurrence of each search word in the color at palette index 1. Row views
 * come from ListItemSearchWrapper through the base adapter.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.zenlelor.android.BibleLib.model.Bible;
import com.zenlelor.android.BibleLib.model.SearchResult;
import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.view.wrapper.BaseWrapper;
import com.zenlelor.android.BibleLib.view.wrapper.ListItemSearchWrapper;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends SimpleListAdapter<SearchResult> {
    private List<String> wordsToSearch = new ArrayList<String>();
    
    public SearchAdapter(Context context, 
            List<SearchResult> items, List<String> wordsToSearch) {
        super(context, items);
        this.wordsToSearch = wordsToSearch;
    }
    
    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        SearchResult v = listItems.get(position);
        // Formatting runs once per result, and later calls reuse the cached formatedText.
        if (v.formatedText==null) {
            // formatting
            v.formatedText = parseVerseForDisplay(v.text());
        }
        
        return super.getView(position, convertView, parent);
    }
    
    private Spannable parseVerseForDisplay(String text) {
        // FT
        FormatedListIndex fli = null;
        // When formatted text is on, the markup is stripped first, so all highlight offsets below
        // refer to the stripped text that the spans are built on.
        if (Bible.getBible().useFT()) {
            fli = new FormatedListIndex();
            fli.process(text);
            text = fli.text;
        }
        
        // FR-SW
        List<Integer> splist = new ArrayList<Integer>();
        List<Integer> eplist = new ArrayList<Integer>();
        int idx = 0;
        for (String sw : wordsToSearch) {
            idx = 0;
            int i = text.toLowerCase().indexOf(sw.toLowerCase(), idx);
            // The search resumes one character after each hit, so overlapping hits count: "aa" in
            // "aaaa" matches at 0, 1 and 2, giving ranges 0-2, 1-3 and 2-4.
            while (i>-1) {
                splist.add(i);
                eplist.add(i+sw.length());
                idx = i+1;
                if (idx==text.length()) {
                    break;
                }
                i = text.toLowerCase().indexOf(sw.toLowerCase(), idx);
            }
        }
        
        // set spans
        Spannable spanText = new SpannableString(text);
        for (int i=0; i<splist.size(); i++) {
            int posFRBegin = splist.get(i);
            int posFREnd = eplist.get(i);
            spanText.setSpan(
                    new ForegroundColorSpan(Settings.getColorFromList(1)), 
                    posFRBegin, posFREnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        // These italics always use plain Typeface.ITALIC, unlike Verse.parseForDisplay, which can
        // use the custom italic font's style.
        if (Bible.getBible().useFT()) {
            for (int i=0; i<fli.posBeginList.size(); i++) {
                int posTSBegin = fli.posBeginList.get(i);
                int posTSEnd = fli.posEndList.get(i);
                spanText.setSpan(
                        new StyleSpan(Typeface.ITALIC), posTSBegin, posTSEnd, 
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spanText;
        }
        
        return spanText;
    }
    
    @Override
    public BaseWrapper<SearchResult> getItemWrapper () {
        return new ListItemSearchWrapper(inflater);
    }
}
