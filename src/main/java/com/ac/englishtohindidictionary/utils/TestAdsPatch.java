package com.ac.englishtohindidictionary.utils;

import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;

/**
 * The splash's patch before its ad chain: this build has no ad unit ids of its own, so the ads
 * use the TestAdIds ones.
 */
public class TestAdsPatch {

    public void apply() {
        AllInOneAdsUtilsNew.useTestAdIds = true;
    }
}
