/*
 * Adapter for any list of items; subclasses supply getItemWrapper, which builds one row view.
 * getView creates a wrapper only when no recycled view is passed in, and stores it as the view's
 * tag. Later calls reuse that wrapper and only call fill with the new item. The list passed in is
 * kept as given, not copied.
 */
package com.zenlelor.android.BibleLib.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenlelor.android.BibleLib.view.wrapper.BaseWrapper;

import java.util.List;

/**
 * A list of items, each shown in a row that the adapter's wrapper builds and fills.
 */
public abstract class SimpleListAdapter<T> extends BaseAdapter {
    protected List<T> listItems;
    protected LayoutInflater inflater;
    
    public SimpleListAdapter(Context context, List<T> items) {
        this.listItems = items;
        this.inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        return listItems.size();
    }
    
    @Override
    public T getItem(int position) {
        return listItems.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items are added or removed.
        return position;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseWrapper<T> wrapper;
        if (convertView == null) {
            wrapper = getItemWrapper();
            convertView = wrapper.getView();
            convertView.setTag(wrapper);
        } else {
            // Every row view this adapter made carries its wrapper as the tag, so the cast holds
            // for recycled views from this adapter.
            wrapper = (BaseWrapper<T>) convertView.getTag();
        }
        wrapper.fill(listItems.get(position));
        return convertView;
    }
    
    public abstract BaseWrapper<T> getItemWrapper();
}
