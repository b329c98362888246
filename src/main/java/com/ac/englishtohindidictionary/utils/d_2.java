package com.ac.englishtohindidictionary.utils;

/**
 * Google's published sample ad unit ids (they serve only test ads), used when
 * AllInOneAdsUtilsNew.i is set.
 */
public class d_2 {
    public static String r = "ca-app-pub-3940256099942544/9257395921";
    public static String p = "ca-app-pub-3940256099942544/1033173712";
    public static String o = "ca-app-pub-3940256099942544/2247696110";
}
