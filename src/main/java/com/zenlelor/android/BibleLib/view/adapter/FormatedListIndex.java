/*
 * Strips the marks in one pass and records each run's start and end as positions in the stripped
 * text.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the formatting marks [ and ] from a verse. text holds what is left; posBeginList and
 * posEndList hold where each marked run starts and ends in it.
 */
public class FormatedListIndex {
    public String text = "";
    public List<Integer> posBeginList = new ArrayList<Integer>();
    public List<Integer> posEndList = new ArrayList<Integer>();
    
    public void process(String source) {
        // The lists are not cleared, so positions from earlier calls on the same object stay in
        // them.
        StringBuilder builder = new StringBuilder();
        for (char c : source.toCharArray()) {
            if (c == '[')
                posBeginList.add(builder.length());
            else if (c == ']')
                posEndList.add(builder.length());
            else
                builder.append(c);
        }
        text = builder.toString();
        // A run left open ends with the text.
        if (posEndList.size() < posBeginList.size())
            posEndList.add(text.length());
    }
}
