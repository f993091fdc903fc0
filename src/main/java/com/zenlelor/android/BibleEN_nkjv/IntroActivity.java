/*
 * Connects the shared splash screen to this app by telling it which activity to open once the
 * splash delay ends.
 */
package com.zenlelor.android.BibleEN_nkjv;

import android.content.Intent;
import android.os.Bundle;

import com.zenlelor.android.BibleLib.IntroActivityBase;

public class IntroActivity extends IntroActivityBase {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Builds an explicit intent by class name so the base class can start MainActivity without
	 * referring to it directly.
	 */
	protected Intent getMainIntent() {
		Intent activity = new Intent();
		String packageName = MainActivity.class.getPackage().getName();
		String className = MainActivity.class.getName();
		activity.setClassName(packageName, className);

		return activity;
	}

}
