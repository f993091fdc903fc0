/*
 * Row for a book in the book list: a contrast-colored title plus a forward arrow whose image also
 * follows contrast. Both colors are chosen once at construction, and fill only sets the title
 * text.
 */
package com.zenlelor.android.BibleLib.view.wrapper;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.R;
import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.util.Settings;

public class ListItemBookWrapper extends BaseWrapper<Book> {
    private TextView title;
    
    public ListItemBookWrapper(LayoutInflater inflater) {
        super(inflater, R.layout.list_item_book);
        // The title color and the arrow image below share one test, contrast 0 or not, so the two
        // always match within a row.
        title = contrastText(R.id.title);
        ((ImageView) view.findViewById(R.id.img_list_next)).setImageResource(
                Settings.getContrast() == 0 ? R.drawable.list_next : R.drawable.list_next_black);
    }
    
    @Override
    public void fill(Book item) {
        title.setText(item.getText());
    }
}
