/*
 * Turns a list of ListItem into list_item_row rows showing English and Hindi, reusing a recycled
 * row when the ListView offers one. Screens such as FavouritListActivity and SentencesFragment
 * look up the chosen entry by its position.
 */
package com.ac.englishtoallhinditranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtohindidictionary.R;

import java.util.List;

/**
 * Rows of English text with its Hindi; getItem gives the ListItem.
 */
public class ListItemAdapter extends BaseAdapter {
    private final List<ListItem> items;
    private final Context context;

    public ListItemAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ListItem itself, so callers cast getItem's result back to ListItem.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against the parent without attaching gives the row its layout params and
        // leaves adding it to the ListView.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_row, parent, false);
        ListItem item = items.get(position);
        ((TextView) row.findViewById(R.id.rowEnglish)).setText(item.EnglishWord);
        ((TextView) row.findViewById(R.id.rowHindi)).setText(item.HindiWord);
        return row;
    }
}
