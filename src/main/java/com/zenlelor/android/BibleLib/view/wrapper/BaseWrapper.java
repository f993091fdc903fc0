/*
 * Base for a list row that inflates its layout once in the constructor and keeps it in view for
 * the adapter to return through getView. Each subclass looks up its child views once, at
 * construction, and fill then only copies one item's values into them. contrastText colors a
 * child's text by the current contrast setting, so rows built after a contrast change pick up the
 * new color.
 */
package com.zenlelor.android.BibleLib.view.wrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenlelor.android.BibleLib.R;
import com.zenlelor.android.BibleLib.util.Settings;

/**
 * One row of a list: its view, inflated once, and how an item fills it.
 */
public abstract class BaseWrapper<T> {
    /**
     * Set once by the constructor and never replaced, so subclasses can look up children from
     * their own constructors right after super returns.
     */
    protected View view;
    
    public BaseWrapper(LayoutInflater inflater, int layoutId) {
        view = inflater.inflate(layoutId, null);
    }
    
    public View getView() {
        return view;
    }
    
    /**
     * Dark text on the white background of contrast 0, light text on black otherwise.
     */
    protected TextView contrastText(int id) {
        // The cast assumes that id is a TextView in this layout. Contrast is read on each call,
        // not on fill, so a row keeps the color it was built with.
        TextView text = (TextView) view.findViewById(id);
        text.setTextColor(view.getResources().getColor(
                Settings.getContrast() == 0 ? R.color.black : R.color.light_ee));
        return text;
    }
    
    /**
     * Called for each item the row shows. It must set every child it touches, since the same row
     * may show a different item later.
     */
    public abstract void fill(T item);
}
