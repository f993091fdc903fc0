/*
 * One wrapper serves two layouts, picked by the constructor flag: favorite rows show a verse's
 * reference and text, and bookmark rows show its color, reference and note. fill tells which
 * layout it holds from whether the color view was found, not from the flag, which is not kept.
 */
package com.zenlelor.android.BibleLib.view.wrapper;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.R;
import com.zenlelor.android.BibleLib.model.Bookmark;
import com.zenlelor.android.BibleLib.view.ColorView;

/**
 * A favorite (its verse and text) or a bookmark (its color, verse and note).
 */
public class ListItemMarkerWrapper extends BaseWrapper<Bookmark> {
    /**
     * title holds the reference in both layouts, and text holds the verse text or the note,
     * depending on the layout.
     */
    private TextView title, text;
    private ColorView markColor;
    
    /**
     * marker true builds the bookmark row, false the favorite row.
     */
    public ListItemMarkerWrapper(LayoutInflater inflater, boolean marker) {
        super(inflater, marker ? R.layout.list_item_marker : R.layout.list_item_fav);
        title = (TextView) view.findViewById(R.id.title);
        text = (TextView) view.findViewById(R.id.text);
        // Only a bookmark's row has the color.
        markColor = (ColorView) view.findViewById(R.id.mark_color1);
    }
    
    @Override
    public void fill(Bookmark item) {
        // getIdentifier gives the reference line, the same in both layouts.
        title.setText(item.getIdentifier());
        // A null markColor means the favorite layout, so the row shows the verse text and stops
        // there.
        if (markColor == null) {
            text.setText(item.getVerseText());
            return;
        }
        // The bookmark's id serves as its color index. The chapter test stores color 3 and reads 3
        // back from getId.
        markColor.setColorIndex(item.getId());
        // A missing or empty note shows the placeholder resource instead of leaving the line
        // blank.
        if (item.getText() == null || item.getText().length() == 0)
            text.setText(R.string.str_no_comment);
        else
            text.setText(item.getText());
    }
}
