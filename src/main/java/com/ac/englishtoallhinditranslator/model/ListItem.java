package com.ac.englishtoallhinditranslator.model;

import java.io.Serializable;

/**
 * One dictionary row: an English text and its Hindi. Serializable, since screens pass it whole
 * as the "word" extra.
 */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String HindiWord;

    public ListItem(String englishWord, String hindiWord) {
        EnglishWord = englishWord;
        HindiWord = hindiWord;
    }
}
