/*
 * Draws a swatch filled with one of ten palette colors chosen by index, with a frame that shows
 * whether it is selected. The index comes from the XML attribute or from setColorIndex, which
 * looks up the actual color in Settings. The two outline paints are static and shared by every
 * instance, and their colors are read from resources only by the first instance that runs init.
 */
package com.zenlelor.android.BibleLib.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenlelor.android.BibleLib.R;
import com.zenlelor.android.BibleLib.util.Settings;

public class ColorView extends View {
    private static Boolean isInit = false;    
    private static Paint paint = new Paint();
    private static Paint paint_sel;
    static {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint_sel = new Paint();
        paint_sel.setAntiAlias(true);
        paint_sel.setStyle(Paint.Style.STROKE);
        paint_sel.setStrokeWidth(3);
    }
    
    protected int colorIndex = 0;
    protected int color = 0;  // real color
    protected boolean selected = false;
    
    public ColorView(Context context) {
        this(context, null);
    } 
    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        
        // read colorIndex from xml
        try {
            // If the attribute cannot be read, the exception is swallowed and the view keeps index
            // 0 and color value 0.
            TypedArray a = context.obtainStyledAttributes(attrs, 
                    R.styleable.ColorView);
            setColorIndex(a.getInt(0, 0));
            a.recycle();
        } catch(RuntimeException e) {
        }
    }
    /**
     * This constructor does not read the XML attribute, so the index stays 0 until setColorIndex
     * is called.
     */
    public ColorView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }
    
    private void init() {
        synchronized(isInit) {
            if(!isInit) {
                Resources r = getContext().getResources();
                paint.setColor(r.getColor(R.color.dark_44));
                paint_sel.setColor(r.getColor(R.color.light_cc));
                isInit = true;
            }
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // The fill is drawn before the frame so it does not cover it: a 3 px light frame when
        // selected, a 2 px dark frame otherwise.
        canvas.drawColor(color);
        canvas.drawRect(canvas.getClipBounds(), 
                selected?paint_sel:paint);
    }
    
    public void setColorIndex(int colorIndex) {
        // Any index outside 0..9 falls back to 0, so both 12 and -1 give index 0.
        if(colorIndex < 0)
            colorIndex = 0;
        else if(colorIndex > 9)   // magic number
            colorIndex = 0;
        this.colorIndex = colorIndex;
        this.color = Settings.getColorFromList(colorIndex);
        invalidate();
    }
    public int getColorIndex() {
        return colorIndex;
    }
    
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        invalidate();
    }
    public boolean getSelected() {
        return selected;
    }
}
