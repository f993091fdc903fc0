/*
 * Row for one chapter number in the chapter grid, with its text colored by contrast and the number
 * shown as text.
 */
package com.zenlelor.android.BibleLib.view.wrapper;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.R;

public class ListItemChapterWrapper extends BaseWrapper<Integer> {
    private TextView title;
    
    public ListItemChapterWrapper(LayoutInflater inflater) {
        super(inflater, R.layout.list_item_chapter);
        title = contrastText(R.id.title);
    }
    
    @Override
    public void fill(Integer item) {
        // The number is turned into a String first. A plain int passed to setText would be read as
        // a string resource id.
        title.setText(String.valueOf(item));
    }
}
