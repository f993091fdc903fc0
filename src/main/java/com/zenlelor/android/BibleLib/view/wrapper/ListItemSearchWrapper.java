/*
 * Row for one search hit. Its title is the verse reference, and its text is the result's formatted
 * text, which carries the highlight spans of the matched words.
 */
package com.zenlelor.android.BibleLib.view.wrapper;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.R;
import com.zenlelor.android.BibleLib.model.SearchResult;

public class ListItemSearchWrapper extends BaseWrapper<SearchResult> {
    private TextView title, text;
    
    public ListItemSearchWrapper(LayoutInflater inflater) {
        super(inflater, R.layout.list_item_search);
        title = (TextView) view.findViewById(R.id.title);
        text = (TextView) view.findViewById(R.id.text);
    }
    
    @Override
    public void fill(SearchResult item) {
        // Built as book, chapter and verse, for example "Genesis 1:4", which the search test reads
        // back from the rows.
        title.setText(item.bookName() + " " + item.chapterId() + ":" + item.verseId());
        // formatedText is read as a field, not through a getter. The search test finds colored
        // spans on the found words in it.
        text.setText(item.formatedText);
    }
}
