/*
 * Base for activities whose pages are the children of a ViewFlipper. Subclasses assign flipper,
 * call setAnimationNext, and advance flipperState themselves when moving forward. The Back key
 * steps flipperState down by one and shows that child. The slides are read from the static fields
 * of AppAnimations, which hold nothing until its Initialize has run.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ViewFlipper;

import com.zenlelor.android.BibleLib.util.AppAnimations;

/**
 * An activity whose pages stand in a ViewFlipper; flipperState is the page shown. Back on a page
 * after the first goes one page back.
 */
public abstract class FlipperActivity extends Activity {

	protected ViewFlipper flipper;
	/**
	 * Index of the child now shown. 0 is the first page, and Back is taken over only while this is
	 * above 0.
	 */
	protected int flipperState = 0;

	protected void setAnimationNext() {
		flipper.setInAnimation(AppAnimations.inFromRight);
		flipper.setOutAnimation(AppAnimations.outToLeft);
	}

	protected void goBack(boolean animate) {
		flipper.setInAnimation(animate ? AppAnimations.inFromLeft : null);
		flipper.setOutAnimation(animate ? AppAnimations.outToRight : null);
		// Decrements first and then shows that index, so from page 2 the flipper returns to page
		// 1. goBack itself does not check for 0; onKeyDown calls it only when flipperState is
		// above 0.
		flipperState--;
		flipper.setDisplayedChild(flipperState);
	}

	/**
	 * Called after Back went one page back.
	 */
	protected void backEvent() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && flipperState > 0) {
			goBack(true);
			backEvent();
			return true;
		}
		// On the first page, or for any other key, the event gets the default handling, so Back
		// there leaves the activity as usual.
		return super.onKeyDown(keyCode, event);
	}
}
