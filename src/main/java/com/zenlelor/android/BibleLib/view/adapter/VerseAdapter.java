/*
 * Adapts a list of Verse items for display, with the base SimpleListAdapter building each row
 * through the wrapper this subclass supplies.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;

import com.zenlelor.android.BibleLib.model.Verse;
import com.zenlelor.android.BibleLib.view.wrapper.BaseWrapper;
import com.zenlelor.android.BibleLib.view.wrapper.ListItemVerseWrapper;

import java.util.List;

public class VerseAdapter extends SimpleListAdapter<Verse> {
    public VerseAdapter(Context context, List<Verse> items) {
        super(context, items);
    }
    
    @Override
    public BaseWrapper<Verse> getItemWrapper() {
        // Each call makes a new wrapper around the inherited inflater; none is cached here.
        return new ListItemVerseWrapper(inflater);
    }
}
