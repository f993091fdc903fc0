/*
 * Pairs an int with a String, both set in the constructor. Only subclasses and classes of this
 * package can change them later.
 */
package com.zenlelor.android.BibleLib.model;

/**
 * A number with a text: a verse number and its text, a chapter, a book and its name, or a
 * bookmark's color and note.
 */
public class BaseId {
    protected int id;
    protected String text;
    
    public BaseId(int id, String text) {
        this.id = id;
        this.text = text;
    }
    public int getId() { return id; }
    public String getText() { return text; }
}
