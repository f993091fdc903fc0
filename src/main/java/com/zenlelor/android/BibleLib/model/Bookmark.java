/*
 * Holds a bookmark on one verse: the id inherited from BaseId carries the color index and its text
 * carries the note, while the book, chapter and verse numbers locate the verse. The full
 * constructor also copies the book's long and short names from the Bible singleton. The
 * two-argument form, which Chapter uses for stored bookmarks, sets only the color and the note.
 */
package com.zenlelor.android.BibleLib.model;

public class Bookmark extends BaseId {
    private int bookId = 0;
    private String bookName = "", bookNameShort = "";
    private int chapterId = 0;
    private int verseId = 0;
    private String verseText = "";
    
    public Bookmark(
            int bookId, int chapterId, int verseId, String verseText, 
            int colorId, String text) {
        super(colorId, text);
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.verseId = verseId;
        this.verseText = verseText;
        
        Book book = Bible.getBible().getBook(bookId);
        this.bookName = book.getText();
        this.bookNameShort = book.getShortName();
    }
    
    public Bookmark(int id, String text) {
        super(id, text);
    }
    
    public void update(int colorId, String text) {
        this.id = colorId;
        this.text = text;
    }
    
    public int getBookId() { return bookId; }
    public String getBookName() { return bookName; }
    public String getBookNameShort() { return bookNameShort; }
    public int getChapterId() { return chapterId; }
    public int getVerseId() { return verseId; }
    public String getVerseText() { return verseText; }
    /**
     * With bookName "Mark", chapter 3 and verse 5, this yields "Mark 3:5".
     */
    public String getIdentifier() {
        return bookName + " " + chapterId + ":" + verseId;
    }
}
