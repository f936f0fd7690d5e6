/* Stand-in for the AppLovin SDK's settings. */
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean mVerboseLogging;

    public void setVerboseLogging(boolean verboseLogging) {
        mVerboseLogging = verboseLogging;
    }
}
