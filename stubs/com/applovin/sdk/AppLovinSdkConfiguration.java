/* Stand-in for the AppLovin SDK (its dependencies are not served here): the configuration handed to the init listener. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
