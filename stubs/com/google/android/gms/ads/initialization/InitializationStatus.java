/* Stand-in for Google Mobile Ads (not served here): the SDK's start status. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
