/*
 * Parses the asset bible.txt into Books, with their chapters and verse texts, and keeps the result
 * in a static singleton. getBible(context) builds it on first use, after Settings.Initialize.
 * getBible() only returns what is already built, and gives null before. bibleType is the testament
 * that getBooks() with no argument lists, and switchBibleType toggles it.
 */
package com.zenlelor.android.BibleLib.model;

import android.content.Context;

import com.zenlelor.android.BibleLib.util.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The bible read from the asset bible.txt, and the testament shown now.
 */
public class Bible {
    private static Bible bible = null;
    
    /**
     * Kind of the whole bible, read from the first data line. While it is null, the parser knows
     * that line has not been read yet.
     */
    private BibleType type;
    /**
     * The testament shown now, always OT or NT.
     */
    private BibleType bibleType;
    private boolean ft, cf, cif;
    private List<Book> books = new ArrayList<Book>();
    
    private Bible(Context context) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("bible.txt"), "UTF-8"));
        try {
            Book book = null;
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with # are skipped anywhere in the file.
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                if (type == null) {
                    // The first data line holds a BibleType name and three 0/1 flags, separated by
                    // single spaces, e.g. "OTNT 1 0 0". Any value but "1" counts as false.
                    String[] flags = line.split(" ");
                    type = BibleType.valueOf(flags[0]);
                    ft = flags[1].equals("1");
                    cf = flags[2].equals("1");
                    cif = flags[3].equals("1");
                } else if (line.startsWith("= ")) {
                    // A book line reads "= id testament name|short". For example, "= 1 OT
                    // Genesis|Gen" gives id 1, testament OT, name Genesis and short name Gen. The
                    // split limit of 3 keeps spaces inside the names.
                    String[] parts = line.substring(2).split(" ", 3);
                    String[] names = parts[2].split("\\|");
                    book = new Book(Integer.parseInt(parts[0]), BibleType.valueOf(parts[1]), names[0], names[1]);
                    books.add(book);
                } else if (line.equals("-")) {
                    // "-" opens a new chapter of the last book, and the following lines are its
                    // verses. A book line must therefore come before any "-", and a "-" before any
                    // verse line.
                    book.addChapter();
                } else {
                    book.addVerse(line);
                }
            }
        } finally {
            reader.close();
        }
        // A bible of type NT starts on NT; OT and OTNT start on OT.
        bibleType = type == BibleType.NT ? BibleType.NT : BibleType.OT;
    }
    
    public static void init(Context context) {
        try {
            bible = new Bible(context);
        } catch (IOException e) {
            // A read failure reaches the caller as an unchecked RuntimeException, so callers need
            // no catch.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Loads the bible, with the settings it needs, when this process has not loaded it yet.
     */
    public static Bible getBible(Context context) {
        if (bible == null) {
            // Settings is initialized first, so the database exists whenever the bible does.
            Settings.Initialize(context);
            init(context);
        }
        return bible;
    }
    
    public static Bible getBible() {
        return bible;
    }
    
    public List<Book> getBooks() {
        return getBooks(bibleType);
    }
    
    /**
     * Returns a new list on each call, so callers may add to it. Books tagged OTNT come back only
     * when OTNT is asked for.
     */
    public List<Book> getBooks(BibleType testament) {
        List<Book> result = new ArrayList<Book>();
        for (Book book : books)
            if (book.getTestament() == testament)
                result.add(book);
        return result;
    }
    
    /**
     * Linear scan that returns null when no book has the id.
     */
    public Book getBook(int id) {
        for (Book book : books)
            if (book.getId() == id)
                return book;
        return null;
    }
    
    public BibleType getType() { return type; }
    public BibleType getBibleType() { return bibleType; }
    
    public void switchBibleType() {
        // Flips between OT and NT only.
        bibleType = bibleType == BibleType.OT ? BibleType.NT : BibleType.OT;
    }
    
    /**
     * Names longer than 20 characters are cut to 18, followed by "..".
     */
    public String getShorterChName(String name) {
        // A 25-character name becomes its first 18 characters plus "..", 20 in all. A name of
        // exactly 20 characters is kept whole.
        return name.length() > 20 ? name.substring(0, 18) + ".." : name;
    }
    
    public boolean useCF() { return cf; }
    public boolean useCiF() { return cif; }
    public boolean useFT() { return ft; }
}
