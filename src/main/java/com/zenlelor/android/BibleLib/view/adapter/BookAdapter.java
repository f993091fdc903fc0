/*
 * Lists books. SimpleListAdapter reuses row views, and a ListItemBookWrapper built with the
 * adapter's inflater creates and fills each new row.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;

import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.view.wrapper.BaseWrapper;
import com.zenlelor.android.BibleLib.view.wrapper.ListItemBookWrapper;

import java.util.List;

public class BookAdapter extends SimpleListAdapter<Book> {
    public BookAdapter(Context context, List<Book> items) {
        super(context, items);
    }
    
    @Override
    public BaseWrapper<Book> getItemWrapper() {
        return new ListItemBookWrapper(inflater);
    }
}
