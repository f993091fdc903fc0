/*
 * Static holder for app-wide state. Initialize must run before any other method; it stores the
 * "settings" preferences, the resources and a BibleDB. Each setter commits at once, so the value
 * is saved before it returns. The two typefaces are loaded only by their own load methods and stay
 * null until those are called.
 */
package com.zenlelor.android.BibleLib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.zenlelor.android.BibleLib.R;

/**
 * The settings kept between starts (contrast, font scale, keep screen on), the bookmark colors,
 * the custom typefaces and the favorites and bookmarks database.
 */
public class Settings {
	public static Typeface customFont = null;
	public static Typeface customItalicFont = null;

	private static final int[] colors = { R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.green_dark,
			R.color.cyan, R.color.blue, R.color.violet, R.color.rose, R.color.brown };

	private static SharedPreferences preferences;
	private static Resources resources;
	private static BibleDB db;

	public static void Initialize(Context context) {
		preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		resources = context.getResources();
		// A repeated Initialize closes the previous helper before replacing it.
		if (db != null)
			db.close();
		// The application context keeps the helper from holding on to an activity.
		db = new BibleDB(context.getApplicationContext());
	}

	public static BibleDB getDB() {
		return db;
	}

	public static int getContrast() {
		return preferences.getInt("contrast", 0);
	}

	public static void changeContrast() {
		// Toggles between 0 and 1; any other stored value becomes 0.
		preferences.edit().putInt("contrast", getContrast() == 0 ? 1 : 0).commit();
	}

	public static int getFontScale() {
		return preferences.getInt("fontScale", 0);
	}

	/**
	 * The scale stays within -4 and 5.
	 */
	public static void incFontScale() {
		// Starting from the default 0, five increments reach 5 and further ones stay at 5.
		// descFontScale likewise stops at -4.
		setFontScale(Math.min(getFontScale() + 1, 5));
	}

	public static void descFontScale() {
		setFontScale(Math.max(getFontScale() - 1, -4));
	}

	private static void setFontScale(int scale) {
		preferences.edit().putInt("fontScale", scale).commit();
	}

	public static boolean getStayAwake() {
		return preferences.getBoolean("stayAwake", false);
	}

	public static void setStayAwake(boolean value) {
		preferences.edit().putBoolean("stayAwake", value).commit();
	}

	/**
	 * Bookmark color 0..9: red, orange, yellow, green, dark green, cyan, blue, violet, rose, brown.
	 */
	public static int getColorFromList(int index) {
		// index must be 0..9; any other value makes the array access throw
		// ArrayIndexOutOfBoundsException.
		return resources.getColor(colors[index]);
	}

	public static void loadCustomFont() {
		// Both typefaces come from the system serif family, normal here and italic below.
		customFont = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
	}

	public static void loadCustomItalicFont() {
		customItalicFont = Typeface.create(Typeface.SERIF, Typeface.ITALIC);
	}
}
