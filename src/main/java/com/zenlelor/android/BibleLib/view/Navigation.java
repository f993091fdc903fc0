/*
 * A navigation bar that inflates its own layout with a title, left and right buttons, and a center
 * label that fades between texts. Callers fetch the buttons to attach their own handlers and
 * change the text through setText and setTitle. The center TextSwitcher builds its two child views
 * through makeView, which is why this view is set as its factory right after the lookup.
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

public class Navigation extends RelativeLayout
        implements ViewSwitcher.ViewFactory {
    private View btnLeft, btnRight;
    private TextSwitcher lblText;
    private TextView txtTitle;
    public Navigation(Context context) {
        this(context, null);
    }
    public Navigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the findViewById calls below can reach them.
        li.inflate(R.layout.navigation, this, true);
        
        txtTitle = (TextView)this.findViewById(R.id.title);
        btnLeft = this.findViewById(R.id.nav_btn_left);
        btnRight = this.findViewById(R.id.nav_btn_right);
        lblText = (TextSwitcher) this.findViewById(R.id.nav_btn_text);
        lblText.setFactory(this);
        Animation fadeIn =
            AnimationUtils.loadAnimation(context, 
                    android.R.anim.fade_in);
        Animation fadeOut = 
            AnimationUtils.loadAnimation(context,
                    android.R.anim.fade_out);
        // Whenever setText changes the label, fade_in plays on the incoming text and fade_out on
        // the outgoing text.
        lblText.setInAnimation(fadeIn);
        lblText.setOutAnimation(fadeOut);
    }
    
    public View getLeftButton() { return btnLeft; }
    public View getRightButton() { return btnRight; }
    public void setText(String text) {
        lblText.setText(text);
    }
    public void setTitle(String text) {
        txtTitle.setText(text);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setTextSize(16);
        t.setTextColor(0xFFaaaaaa);
        return t;
    }
}
