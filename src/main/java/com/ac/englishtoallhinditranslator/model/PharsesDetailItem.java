package com.ac.englishtoallhinditranslator.model;

/**
 * A phrase or an idiom with its Hindi, or a phrase group or idiom category (id and name, no
 * Hindi).
 */
public class PharsesDetailItem {
    private final String id;
    private final String english;
    private final String hindi;

    public PharsesDetailItem(String id, String english, String hindi) {
        this.id = id;
        this.english = english;
        this.hindi = hindi;
    }

    public String getId() {
        return id;
    }

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }
}
