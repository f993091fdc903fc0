/*
 * SQLite store of favorites in table fav and bookmarks in table bmk, each keyed by book, chapter
 * and verse. Writes go through getWritableDatabase and reads through getReadableDatabase, which
 * open the database on demand. getFavorites and getBookmarks serve one chapter, and getAll serves
 * a whole table for the list screen.
 */
package com.zenlelor.android.BibleLib.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenlelor.android.BibleLib.model.BaseId;
import com.zenlelor.android.BibleLib.model.Bookmark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Favorites and bookmarks, one row a verse. After close() the next call opens the database again.
 */
public class BibleDB extends SQLiteOpenHelper {
	/**
	 * Selection for one verse. Its three ? are filled by args in book, chapter, verse order.
	 */
	private static final String VERSE = "book=? AND chapter=? AND verse=?";
	private static final String CHAPTER = "book=? AND chapter=?";

	public BibleDB(Context context) {
		// Version 1. onCreate runs only when the database file does not exist yet.
		super(context, "bible.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each primary key allows one row per verse in its table, so a verse can be both a
		// favorite and a bookmark.
		db.execSQL("CREATE TABLE fav (book INTEGER, chapter INTEGER, verse INTEGER, verse_text TEXT, PRIMARY KEY (book, chapter, verse))");
		db.execSQL("CREATE TABLE bmk (book INTEGER, chapter INTEGER, verse INTEGER, verse_text TEXT, note TEXT, color INTEGER, PRIMARY KEY (book, chapter, verse))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Selection arguments must be strings; e.g. args(3, 12) gives {"3", "12"}.
	 */
	private static String[] args(int... values) {
		String[] result = new String[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = String.valueOf(values[i]);
		return result;
	}

	private static ContentValues verse(int bookId, int chapterId, int verseId, String verseText) {
		ContentValues values = new ContentValues();
		values.put("book", bookId);
		values.put("chapter", chapterId);
		values.put("verse", verseId);
		values.put("verse_text", verseText);
		return values;
	}

	public long addFav(int bookId, int chapterId, int verseId, String verseText) {
		// insert returns the new row id, or -1 on failure, such as when the primary key rejects a
		// verse that is already a favorite.
		return getWritableDatabase().insert("fav", null, verse(bookId, chapterId, verseId, verseText));
	}

	public int rmFav(int bookId, int chapterId, int verseId) {
		// Returns the number of rows deleted, 0 when the verse was not a favorite.
		return getWritableDatabase().delete("fav", VERSE, args(bookId, chapterId, verseId));
	}

	/**
	 * Verse numbers of the chapter's favorites.
	 */
	public List<Integer> getFavorites(int bookId, int chapterId) {
		List<Integer> result = new ArrayList<Integer>();
		Cursor c = getReadableDatabase().query("fav", new String[] { "verse" }, CHAPTER, args(bookId, chapterId), null, null, null);
		while (c.moveToNext())
			result.add(c.getInt(0));
		c.close();
		return result;
	}

	public long addBmk(int bookId, int chapterId, int verseId, String verseText, String note, int colorIndex) {
		ContentValues values = verse(bookId, chapterId, verseId, verseText);
		values.put("note", note);
		values.put("color", colorIndex);
		return getWritableDatabase().insert("bmk", null, values);
	}

	public int updateBmk(int bookId, int chapterId, int verseId, String note, int colorIndex) {
		ContentValues values = new ContentValues();
		values.put("note", note);
		values.put("color", colorIndex);
		// Only note and color change. This returns 0 when the verse has no bookmark, and no row is
		// created then.
		return getWritableDatabase().update("bmk", values, VERSE, args(bookId, chapterId, verseId));
	}

	public int rmBmk(int bookId, int chapterId, int verseId) {
		return getWritableDatabase().delete("bmk", VERSE, args(bookId, chapterId, verseId));
	}

	/**
	 * Verse number to the bookmark's color (id) and note (text).
	 */
	public HashMap<Integer, BaseId> getBookmarks(int bookId, int chapterId) {
		HashMap<Integer, BaseId> result = new HashMap<Integer, BaseId>();
		Cursor c = getReadableDatabase().query("bmk", new String[] { "verse", "color", "note" }, CHAPTER, args(bookId, chapterId), null, null, null);
		while (c.moveToNext())
			result.put(c.getInt(0), new BaseId(c.getInt(1), c.getString(2)));
		c.close();
		return result;
	}

	/**
	 * Every entry of the table, favorites ("fav") or bookmarks ("bmk"), in bible order; a favorite
	 * has color 0 and an empty note.
	 */
	public List<Bookmark> getAll(String table) {
		List<Bookmark> result = new ArrayList<Bookmark>();
		// The order book, chapter, verse gives bible order by numeric ids.
		Cursor c = getReadableDatabase().query(table, null, null, null, null, null, "book, chapter, verse");
		boolean bmk = table.equals("bmk");
		while (c.moveToNext())
			result.add(new Bookmark(c.getInt(0), c.getInt(1), c.getInt(2), c.getString(3), bmk ? c.getInt(5) : 0, bmk ? c.getString(4) : ""));
		c.close();
		return result;
	}
}
