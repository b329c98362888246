/*
 * Shows the sentences table as a plain ListView of English and Hindi rows, built in code rather
 * than from a layout. The rows are read from DbHelper once, on the main thread, when the view is
 * created.
 */
package com.ac.englishtoallhinditranslator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ac.englishtoallhinditranslator.adapter.ListItemAdapter;
import com.ac.englishtoallhinditranslator.db.DbHelper;

/**
 * The sentences with their Hindi.
 */
public class SentencesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView sentences = new ListView(requireContext());
        sentences.setAdapter(new ListItemAdapter(new DbHelper(requireContext()).getListItems(), requireContext()));
        return sentences;
    }
}
