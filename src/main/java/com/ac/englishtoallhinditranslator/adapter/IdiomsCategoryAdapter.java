/*
 * Lists idiom categories using PharsesDetailAdapter's rows and gives each row a click that opens
 * IdiomsDetailActivity for that category. It keeps its own reference to the list because the
 * parent's field is private.
 */
package com.ac.englishtoallhinditranslator.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ac.englishtoallhinditranslator.model.PharsesDetailItem;
import com.ac.englishtohindidictionary.ui.IdiomsDetailActivity;

import java.util.List;

/**
 * The idiom categories; a row opens IdiomsDetailActivity with the category's groupid and title.
 */
public class IdiomsCategoryAdapter extends PharsesDetailAdapter {
    private final List<PharsesDetailItem> categories;
    private final Activity activity;

    public IdiomsCategoryAdapter(List<PharsesDetailItem> categories, Activity activity) {
        super(categories, activity);
        this.categories = categories;
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent fills the row; categories carry no Hindi, so the parent hides the Hindi line.
        View row = super.getView(position, convertView, parent);
        // A recycled row gets a new listener on each bind, so a click uses the position the row
        // was last bound to.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PharsesDetailItem category = categories.get(position);
                // The title extra carries the category's name, which is read from its English
                // field.
                activity.startActivity(new Intent(activity, IdiomsDetailActivity.class)
                        .putExtra("groupid", category.getId())
                        .putExtra("title", category.getEnglish()));
            }
        });
        return row;
    }
}
