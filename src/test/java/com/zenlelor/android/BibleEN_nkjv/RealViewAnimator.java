package com.zenlelor.android.BibleEN_nkjv;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the host run ViewAnimator's own code: Robolectric's shadow keeps the shown child apart
 * from the one ViewSwitcher.getNextView() reads, so a TextSwitcher's every second text went to a
 * hidden view. Named in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
