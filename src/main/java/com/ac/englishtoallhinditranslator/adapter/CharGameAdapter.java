/*
 * Lays out the missing-word game's word as one-letter EditText tiles, with given letters locked
 * and blanks open. Each tile's TextWatcher passes a typed letter to letterTyped, which records it
 * against its tile position in typedLetters and typedPositions. Once as many positions are
 * recorded as there are blanks, letterTyped rebuilds the word from given and typed letters. It
 * scores the word on the MissingWordActivity stored by setItems when that game's attendOrNot is 1,
 * then reports it. setItems must run before any typing, since scoring reads the game it stores.
 */
package com.ac.englishtoallhinditranslator.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoallhinditranslator.HindiTranslatorApp;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.ui.MissingWordActivity;
import com.ac.englishtohindidictionary.R;

import java.util.ArrayList;

/**
 * The letter tiles of the missing-word game. A blank tile takes one typed letter; once every
 * blank is filled, the word is scored on the game and handed to the listener.
 */
public class CharGameAdapter extends RecyclerView.Adapter<CharGameAdapter.TileHolder> {

    /**
     * Receives the filled-in word as a ListItem whose Hindi is an empty string.
     */
    public interface OnCharGameListener {
        void serchCharGameOnClick(ListItem ern);
    }

    /**
     * The letters typed so far, and in typedPositions the tile positions they were typed into.
     */
    public ArrayList<String> typedLetters = new ArrayList<>();
    public ArrayList<Integer> typedPositions = new ArrayList<>();

    private final Context context;
    private MissingWordActivity game;
    /**
     * One entry per tile: a letter to show locked, or an empty string for a blank to fill.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * The answer, compared with the filled-in word ignoring case.
     */
    private String word = "";
    private OnCharGameListener listener;

    public CharGameAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnCharGameListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the tiles and the answer and redraws every tile; typedLetters and typedPositions
     * are left as they are.
     */
    public void setItems(MissingWordActivity game, ArrayList<String> items, String word) {
        this.game = game;
        this.items = items;
        this.word = word;
        notifyDataSetChanged();
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditText tile = new EditText(context);
        tile.setGravity(Gravity.CENTER);
        // Six tiles, the longest word dealt, fit the narrowest phone (320dp).
        int width = (int) (44 * context.getResources().getDisplayMetrics().density);
        // The width is 44dp in pixels, e.g. 44 × 2.75 = 121 on a screen of density 2.75, cut to an
        // int; the height follows the text.
        tile.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each tile holds at most one character, so afterTextChanged sees a length of 0 or 1.
        tile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        // One colour in every state: a given letter is a disabled tile, and reads on green as on grey.
        tile.setTextColor(Color.BLACK);
        return new TileHolder(tile);
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        String letter = items.get(position);
        // Raised around setText so the watcher can tell bound text from typed text; without it
        // every given letter would be recorded as an answer.
        holder.binding = true;
        holder.tile.setText(letter);
        holder.binding = false;
        // Only blanks can be typed in; given letters are disabled and get the other background.
        holder.tile.setEnabled(letter.isEmpty());
        holder.tile.setBackgroundResource(letter.isEmpty() ? R.drawable.unpress_bt_quiz_opt_bg : R.drawable.press_bt_quiz_opt_bg_right);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Retyping a tile that is already recorded replaces its letter, so typedPositions holds each
     * position once. Example: tiles c, blank, t with word cat; typing a at position 1 records [1]
     * and [a]. One recorded position meets one blank, so the word is rebuilt as cat and counted
     * right.
     */
    void letterTyped(int position, String letter) {
        int at = typedPositions.indexOf(position);
        if (at >= 0) {
            typedLetters.set(at, letter);
        } else {
            typedPositions.add(position);
            typedLetters.add(letter);
        }
        int blanks = 0;
        for (String item : items) {
            if (item.isEmpty()) {
                blanks++;
            }
        }
        // Until as many positions are recorded as there are blanks, nothing is scored or reported.
        if (typedPositions.size() < blanks) {
            return;
        }
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // A blank takes the letter recorded for its position; any other tile keeps its given
            // letter.
            typed.append(items.get(i).isEmpty() ? typedLetters.get(typedPositions.indexOf(i)) : items.get(i));
        }
        // A question is scored once; a reset deals the same word again but does not score it twice.
        if (game.attendOrNot == 1) {
            game.attendOrNot = 0;
            game.totAttend++;
            if (typed.toString().equalsIgnoreCase(word)) {
                game.totRight++;
                HindiTranslatorApp.playSound(game, R.raw.correct_opt, "play", "game");
            } else {
                game.totWrong++;
                HindiTranslatorApp.playSound(game, R.raw.wrong_opt, "play", "game");
            }
        }
        // The word is reported on every completed fill, whether or not it was scored.
        if (listener != null) {
            listener.serchCharGameOnClick(new ListItem(typed.toString(), ""));
        }
    }

    class TileHolder extends RecyclerView.ViewHolder {
        final EditText tile;
        /**
         * True only while onBindViewHolder is setting the text.
         */
        boolean binding;

        TileHolder(EditText tile) {
            super(tile);
            this.tile = tile;
            tile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A length of 0, meaning a deleted letter, is ignored; getAdapterPosition
                    // gives the tile's current place in items.
                    if (!binding && s.length() == 1) {
                        letterTyped(getAdapterPosition(), s.toString());
                    }
                }
            });
        }
    }
}
