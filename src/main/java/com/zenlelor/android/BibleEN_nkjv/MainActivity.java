/*
 * Extends the shared main screen and adds handling for the about menu item, which opens the about
 * screen.
 */
package com.zenlelor.android.BibleEN_nkjv;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.zenlelor.android.BibleLib.MainActivityBase;

public class MainActivity extends  MainActivityBase {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the about item is handled here; any other item goes to the base class, and its
		// return value is passed back.
		boolean result = true;
		if (item.getItemId() == R.id.mnm_about) {
			Intent i = new Intent(this, AboutActivity.class);
			startActivity(i);
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;			
	}
}
