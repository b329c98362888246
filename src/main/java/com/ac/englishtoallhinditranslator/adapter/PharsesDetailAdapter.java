/*
 * Turns PharsesDetailItem lists into list_item_row rows, both for phrase groups and idiom
 * categories, which have no Hindi, and for the phrases or idioms of one group. A name set with
 * setName shows in the title view of the first row only. Items with null Hindi hide their Hindi
 * line, which is how DbHelper's group and category queries come out.
 */
package com.ac.englishtoallhinditranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtoallhinditranslator.model.PharsesDetailItem;
import com.ac.englishtohindidictionary.R;

import java.util.List;

/**
 * Phrases or idioms with their Hindi; the group's name, when given, heads the first row.
 */
public class PharsesDetailAdapter extends BaseAdapter {
    private final List<PharsesDetailItem> items;
    private final Context context;
    private String name;

    public PharsesDetailAdapter(List<PharsesDetailItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Takes effect on the next getView; nothing here redraws the list.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_row, parent, false);
        PharsesDetailItem item = items.get(position);
        TextView title = row.findViewById(R.id.rowTitle);
        // Set on every bind because rows are recycled; a reused first row would otherwise carry
        // its title to another position.
        title.setVisibility(position == 0 && name != null ? View.VISIBLE : View.GONE);
        title.setText(name);
        ((TextView) row.findViewById(R.id.rowEnglish)).setText(item.getEnglish());
        TextView hindi = row.findViewById(R.id.rowHindi);
        // Null Hindi, as in the groups and categories that DbHelper selects with NULL, hides the
        // line; an empty string still shows it.
        hindi.setVisibility(item.getHindi() == null ? View.GONE : View.VISIBLE);
        hindi.setText(item.getHindi());
        return row;
    }
}
