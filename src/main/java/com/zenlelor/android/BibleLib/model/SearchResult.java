/*
 * Carries one search hit: book, chapter and verse numbers plus the raw verse text. The book name
 * is looked up on the first request and then cached. formatedText is a display cache that the
 * search adapter fills once per result.
 */
package com.zenlelor.android.BibleLib.model;

import android.text.Spannable;

public class SearchResult {
    private int bookId = 0;
    private String bookName = null, text = null;
    private int chapterId = 0;
    private int verseId = 0;
    public Spannable formatedText = null;
    
    public SearchResult(int bookId, int chapterId, int verseId, String text) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.verseId = verseId;
        this.text = text;
    }
    
    public int bookId() {
        return this.bookId;
    }
    
    public String bookName() {
        // Null means the name has not been looked up yet.
        if (this.bookName==null) {
            this.bookName = Bible.getBible().getBook(this.bookId).getText();
        }
        return this.bookName;
    }
    
    public int chapterId() {
        return this.chapterId;
    }
    
    public int verseId() {
        return this.verseId;
    }
    
    public String text() {
        return this.text;
    }
}
