/*
 * Builds the dictionary SQLite database by running the assets SQL script when SQLiteOpenHelper
 * first creates it, then serves rows as ListItem, PharsesDetailItem or string lists. Every query
 * goes through rows, which opens the database, copies each row into a String array and closes it,
 * so no cursor or connection outlives a call. Quiz code must call getRandomWord before
 * getWrongAnswers, which leaves out the word last chosen. Favourites are a flag column on words,
 * written by setFavourite and read by the favourite list and lookup.
 */
package com.ac.englishtoallhinditranslator.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.model.PharsesDetailItem;
import com.ac.englishtoallhinditranslator.model.WordModel;
import com.ac.englishtoallhinditranslator.utils.AssetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary database. It is built from assets/dictionary.sql the first time any screen opens
 * it; each query closes it again.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "hindi_dictionary.db";
    /**
     * Asset name of the script that creates and fills every table.
     */
    private static final String SCRIPT = "dictionary.sql";

    private final Context context;
    /**
     * The word that getRandomWord last gave, left out of getWrongAnswers.
     */
    private String quizWord = "";

    public DbHelper(Context context) {
        // Version 1; onUpgrade does nothing, so raising the version would keep the old tables and
        // data.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String script = AssetUtils.readAsset(context, SCRIPT);
        if (script == null) {
            throw new IllegalStateException("assets/" + SCRIPT + " is missing");
        }
        // Splits at a semicolon followed by optional whitespace and a line break, so each
        // statement must end its line with a semicolon. For example, 'CREATE TABLE t(x);\nINSERT
        // INTO t VALUES(1);' gives two pieces, the last keeping its semicolon, which SQLite
        // accepts. Blank pieces are skipped.
        for (String statement : script.split(";\\s*\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Builds the database from the shipped script if it is not there yet.
     */
    public void copyDatabase() throws IOException {
        // Opening for writing makes SQLiteOpenHelper call onCreate when the database does not
        // exist yet. A missing script surfaces as an IOException, and the database is closed
        // either way.
        try {
            getWritableDatabase();
        } catch (IllegalStateException e) {
            throw new IOException(e);
        } finally {
            close();
        }
    }

    public boolean isDatabaseReady() {
        // True once the database file exists at its path, whatever it holds.
        return context.getDatabasePath(DB_NAME).exists();
    }

    public ListItem getRandomListItem() {
        // ORDER BY RANDOM() LIMIT 1 picks one row; the words table needs at least one row, or
        // get(0) throws.
        return listItems("SELECT english, hindi FROM words ORDER BY RANDOM() LIMIT 1").get(0);
    }

    /**
     * The words whose English or Hindi starts with the given text.
     */
    public List<ListItem> searchWords(String text) {
        // Prefix search: 'ab' becomes 'ab%'. SQLite's LIKE ignores case for ASCII letters, so 'A'
        // also matches 'apple', and a '%' or '_' in the text acts as a wildcard.
        return listItems("SELECT english, hindi FROM words WHERE english LIKE ? OR hindi LIKE ? ORDER BY english",
                text + "%", text + "%");
    }

    public WordModel getRandomWord() {
        // Kept so that getWrongAnswers can exclude it.
        quizWord = rows("SELECT english FROM words ORDER BY RANDOM() LIMIT 1").get(0)[0];
        return new WordModel(quizWord);
    }

    /**
     * Three Hindi meanings of words other than the last random word.
     */
    public ArrayList<String> getWrongAnswers() {
        ArrayList<String> answers = new ArrayList<>();
        // Gives at most three rows, and fewer when the table holds fewer other words; every row
        // sharing the quiz word's English is left out.
        for (String[] row : rows("SELECT hindi FROM words WHERE english != ? ORDER BY RANDOM() LIMIT 3", quizWord)) {
            answers.add(row[0]);
        }
        return answers;
    }

    public String getCorrectAnswer(WordModel wordModel) {
        // Takes the first matching row, in no set order when several rows share the English; the
        // word must exist, or get(0) throws.
        return rows("SELECT hindi FROM words WHERE english = ?", wordModel.getEnglishWord()).get(0)[0];
    }

    /**
     * The sentences with their Hindi.
     */
    public List<ListItem> getListItems() {
        return listItems("SELECT english, hindi FROM sentences ORDER BY id");
    }

    public List<ListItem> getQuotes() {
        return listItems("SELECT english, hindi FROM quotes ORDER BY id");
    }

    public List<ListItem> getConversations() {
        return listItems("SELECT english, hindi FROM conversations ORDER BY id");
    }

    public List<ListItem> getFavourites() {
        return listItems("SELECT english, hindi FROM words WHERE favourite = 1 ORDER BY english");
    }

    public boolean isFavourite(String englishWord) {
        // Any row with that English and the flag set counts.
        return !rows("SELECT 1 FROM words WHERE english = ? AND favourite = 1", englishWord).isEmpty();
    }

    public void setFavourite(String englishWord, boolean favourite) {
        try {
            // Sets the flag on every row with that English: true writes 1 and false writes 0.
            getWritableDatabase().execSQL("UPDATE words SET favourite = ? WHERE english = ?",
                    new Object[]{favourite ? 1 : 0, englishWord});
        } finally {
            // Closed like the queries, so the next call reopens the database.
            close();
        }
    }

    public List<PharsesDetailItem> getPhraseGroups() {
        // NULL fills the Hindi column so detailItems can build the same three-field item, and the
        // adapter then hides its Hindi line.
        return detailItems("SELECT id, name, NULL FROM phrase_groups ORDER BY id");
    }

    public List<PharsesDetailItem> getPhrases(String groupid) {
        // groupid is bound as an argument rather than pasted into the SQL.
        return detailItems("SELECT id, english, hindi FROM phrases WHERE groupid = ? ORDER BY id", groupid);
    }

    public List<PharsesDetailItem> getIdiomCategories() {
        return detailItems("SELECT id, name, NULL FROM idiom_categories ORDER BY id");
    }

    public List<PharsesDetailItem> getIdioms(String groupid) {
        return detailItems("SELECT id, english, hindi FROM idioms WHERE groupid = ? ORDER BY id", groupid);
    }

    private List<ListItem> listItems(String sql, String... args) {
        List<ListItem> items = new ArrayList<>();
        for (String[] row : rows(sql, args)) {
            items.add(new ListItem(row[0], row[1]));
        }
        return items;
    }

    private List<PharsesDetailItem> detailItems(String sql, String... args) {
        List<PharsesDetailItem> items = new ArrayList<>();
        for (String[] row : rows(sql, args)) {
            items.add(new PharsesDetailItem(row[0], row[1], row[2]));
        }
        return items;
    }

    /**
     * Reads each column as a string, with SQLite converting numbers and NULL coming back as null,
     * into an array sized to the column count. The try-with-resources closes the cursor, and the
     * finally closes the database even when the query fails.
     */
    private List<String[]> rows(String sql, String... args) {
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                String[] row = new String[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        } finally {
            close();
        }
        return rows;
    }
}
