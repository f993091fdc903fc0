/*
 * Lists chapter numbers as Integers. SimpleListAdapter reuses row views, and a
 * ListItemChapterWrapper built with the adapter's inflater creates and fills each new row.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;

import com.zenlelor.android.BibleLib.view.wrapper.BaseWrapper;
import com.zenlelor.android.BibleLib.view.wrapper.ListItemChapterWrapper;

import java.util.List;

public class ChapterAdapter extends SimpleListAdapter<Integer> {
    public ChapterAdapter(Context context, List<Integer> items) {
        super(context, items);
    }
    
    @Override
    public BaseWrapper<Integer> getItemWrapper() {
        return new ListItemChapterWrapper(inflater);
    }
}
