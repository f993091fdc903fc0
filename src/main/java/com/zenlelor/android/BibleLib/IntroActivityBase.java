/*
 * Shows a splash layout for three seconds, then starts the activity returned by getMainIntent and
 * closes itself. Subclasses supply that intent.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public abstract class IntroActivityBase extends Activity {

	private Timer t;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_intro);
		
		int timeSplashScreenShowsInMilliseconds = 3000;
		t = new Timer();
		// The task runs on the timer's own background thread, not the UI thread.
		t.schedule(new TimerTask() {

			@Override
			public void run() {
				startActivity(getMainIntent());
				finish();

			}
		}, timeSplashScreenShowsInMilliseconds);	
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops a launch that is still pending if the splash is destroyed before the
		// delay ends.
		t.cancel();
		super.onDestroy();
	}
	
	protected abstract Intent getMainIntent();

}
