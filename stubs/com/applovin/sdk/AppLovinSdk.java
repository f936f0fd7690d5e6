/*
 * Stand-in for the AppLovin SDK (an ad service, not rebuilt here): initialisation calls back later
 * on the main looper, and the native ad service hands out a plain ad.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.nativeAds.AppLovinNativeAdService;

public class AppLovinSdk {
    private final Context mContext;
    private final AppLovinSdkSettings mSettings = new AppLovinSdkSettings();

    private AppLovinSdk(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * New object per call; the real getInstance returns one shared SDK.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public AppLovinSdkSettings getSettings() {
        return mSettings;
    }

    public AppLovinNativeAdService getNativeAdService() {
        return new AppLovinNativeAdService(mContext);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
