/*
 * A title bar that inflates its layout into itself and shows one centered label that fades from
 * the old text to the new on each setText. It works like Navigation but has no buttons, a larger
 * 18 sp label and a lighter, near-white color.
 */
package com.zenlelor.android.BibleLib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zenlelor.android.BibleLib.R;

public class Titlebar extends RelativeLayout 
        implements ViewSwitcher.ViewFactory {
    private TextSwitcher lblText;
    public Titlebar(Context context) {
        this(context, null);
    }
    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.titlebar, this, true);
        
        lblText = (TextSwitcher) findViewById(R.id.nav_btn_text);
        // setFactory must run before the first setText, because the switcher creates its two
        // TextViews through makeView.
        lblText.setFactory(this);
        Animation fadeIn =
            AnimationUtils.loadAnimation(context, 
                    android.R.anim.fade_in);
        Animation fadeOut = 
            AnimationUtils.loadAnimation(context,
                    android.R.anim.fade_out);
        lblText.setInAnimation(fadeIn);
        lblText.setOutAnimation(fadeOut);
    }
    
    public void setText(String text) {
        lblText.setText(text);
    }

    @Override
    public View makeView() {
        // Each call builds one of the switcher's two alternating labels, and both get the same
        // style so the fade swaps the text without a visual jump.
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setTextColor(0xFFeeeeee);
        return t;
    }
}
