/*
 * Small static helpers for the app's name, an ad request and the printed form of a verse
 * reference.
 */
package com.zenlelor.android.BibleLib.util;

import android.content.Context;

import com.google.ads.AdRequest;
import com.zenlelor.android.BibleLib.R;

public class Utils {

	/**
	 * The app's full name: its Latin-script form, or with latin false the other one.
	 */
	public static String getAppFullName(Context context, boolean latin) {
		return context.getString(latin ? R.string.app_name_lat : R.string.app_name_cr);
	}

	public static AdRequest getAdR() {
		// Each call builds a new AdRequest with nothing set on it.
		return new AdRequest();
	}

	/**
	 * For example "Gen", 1, 3 gives "Gen 1:3".
	 */
	public static String getFullVerseId(String shortName, int chapter, int verse) {
		return shortName + " " + chapter + ":" + verse;
	}
}
