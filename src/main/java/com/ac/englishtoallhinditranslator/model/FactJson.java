/*
 * Mirrors the facts JSON as a list of FactsBean entries, each with one data text. No code here
 * sets the fields, so they stay null until a parser fills them.
 */
package com.ac.englishtoallhinditranslator.model;

import java.util.List;

/**
 * The shape of assets/facts.json: {"facts":[{"data":"..."}]}.
 */
public class FactJson {
    private List<FactsBean> facts;

    public List<FactsBean> getFacts() {
        return facts;
    }

    public static class FactsBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
