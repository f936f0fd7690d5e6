/* Stand-in for the AppLovin SDK's settings. */
package com.applovin.sdk;

public class AppLovinSdkSettings {
    /**
     * Ignored here, unlike AppLovin, which turns on verbose logs.
     */
    public void setVerboseLogging(boolean verboseLogging) {
    }
}
