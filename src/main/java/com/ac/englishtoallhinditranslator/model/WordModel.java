package com.ac.englishtoallhinditranslator.model;

/**
 * The word asked in a quiz question.
 */
public class WordModel {
    private final String englishWord;

    public WordModel(String englishWord) {
        this.englishWord = englishWord;
    }

    public String getEnglishWord() {
        return englishWord;
    }
}
