/*
 * Keeps a chapter's verses in order and marks them with favorites and bookmarks from the settings
 * database. All verses must be added before init runs, because the database returns 1-based verse
 * numbers and they are applied by list position.
 */
package com.zenlelor.android.BibleLib.model;

import com.zenlelor.android.BibleLib.util.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Chapter extends BaseId {
    protected List<Verse> items = null;
    
    public Chapter(int id, String text) {
        super(id, text);
    }
    public void add(Verse item) {
        if(items == null)
            items = new ArrayList<Verse>();
        items.add(item);
    }
    public List<Verse> getList() {
        return items;
    }
    
    private void initFavorites(int bookId) {
        List<Integer> fav = Settings.getDB().getFavorites(bookId, id);
        // Verse number 1 maps to index 0, so a stored number beyond the loaded verses throws.
        for(int i:fav)
            items.get(i-1).setFav(true);
    }
    private void initBookmarks(int bookId) {
        HashMap<Integer, BaseId> bm = 
            Settings.getDB().getBookmarks(bookId, id);
        for(int idx:bm.keySet()) {
            Verse v = items.get(idx-1);
            BaseId bId = bm.get(idx);
            // Only the stored color and note are kept; the verse location is not copied into the
            // Bookmark.
            Bookmark bmark = new Bookmark(bId.getId(), bId.getText());
            v.setBookmark(bmark);
        }
    }
    public void init(int bookId) {
        initFavorites(bookId);
        initBookmarks(bookId);
    }
}
