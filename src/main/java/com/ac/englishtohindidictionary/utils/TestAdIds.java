package com.ac.englishtohindidictionary.utils;

/**
 * Google's published sample ad unit ids (they serve only test ads), used when
 * AllInOneAdsUtilsNew.useTestAdIds is set.
 */
public class TestAdIds {
    public static String appOpenId = "ca-app-pub-3940256099942544/9257395921";
    public static String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeId = "ca-app-pub-3940256099942544/2247696110";
}
