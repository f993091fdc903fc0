/*
 * Holds a book's chapters as lists of verse texts. Bible's parser fills them in file order through
 * addChapter and addVerse. getVerses gives the raw texts of one chapter, and getChapter wraps them
 * as numbered Verse objects in a Chapter.
 */
package com.zenlelor.android.BibleLib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A book of the bible with the verse texts of its chapters; the name is the inherited text.
 */
public class Book extends BaseId {
    private BibleType testament;
    private String shortName;
    private List<List<String>> chapters = new ArrayList<List<String>>();
    
    public Book(int id, BibleType testament, String name, String shortName) {
        super(id, name);
        this.testament = testament;
        this.shortName = shortName;
    }
    public BibleType getTestament() { return testament; }
    public String getShortName() { return shortName; }
    public int getChaptersCount() { return chapters.size(); }
    
    /**
     * Package-private, so only code in this package, the parser, fills the book.
     */
    void addChapter() {
        chapters.add(new ArrayList<String>());
    }
    void addVerse(String text) {
        // Appends to the last chapter, so addChapter must have run at least once before.
        chapters.get(chapters.size()-1).add(text);
    }
    
    /**
     * The verse texts of chapter n (from 1), in order.
     */
    public List<String> getVerses(int n) {
        // n counts from 1. An n outside 1..getChaptersCount() makes the list throw
        // IndexOutOfBoundsException.
        return chapters.get(n-1);
    }
    
    /**
     * Chapter n (from 1) with its verses numbered from 1, favorites and bookmarks marked.
     */
    public Chapter getChapter(int n) {
        Chapter chapter = new Chapter(n, String.valueOf(n));
        List<String> verses = getVerses(n);
        for (int i=0; i<verses.size(); i++)
            chapter.add(new Verse(i+1, verses.get(i)));
        chapter.init(id);
        return chapter;
    }
}
