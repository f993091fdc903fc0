/*
 * Builds the four horizontal slides the flipper uses and keeps them in static fields. The fields
 * are null until Initialize runs. Each slide moves by whole widths of the parent, over the
 * system's short animation time.
 */
package com.zenlelor.android.BibleLib.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Page slides of the flipper: forward the new page comes in from the right, back from the left.
 */
public class AppAnimations {
	public static Animation inFromRight, outToLeft, inFromLeft, outToRight;

	public static void Initialize(Context context) {
		int duration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
		// Values are fractions of the parent's width: 1 starts one width to the right, -1 ends one
		// width to the left, and 0 is the resting place.
		inFromRight = slide(1, 0, duration);
		outToLeft = slide(0, -1, duration);
		inFromLeft = slide(-1, 0, duration);
		outToRight = slide(0, 1, duration);
	}

	private static Animation slide(float fromX, float toX, int duration) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
		animation.setDuration(duration);
		return animation;
	}
}
