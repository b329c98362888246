package com.ac.englishtohindidictionary.utils;

import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;

/**
 * The splash's patch before its ad chain: this build has no ad unit ids of its own, so the ads
 * use d_2's.
 */
public class c_2 {

    public void b() {
        AllInOneAdsUtilsNew.i = true;
    }
}
