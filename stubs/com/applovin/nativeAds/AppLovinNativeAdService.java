/*
 * Stand-in for the AppLovin SDK's native ad service: the answer comes later on the main looper,
 * one plain ad when the device has a network, else a failure (no network to fetch an ad from).
 */
package com.applovin.nativeAds;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class AppLovinNativeAdService {
    public static final int NO_NETWORK = -103;
    private final Context mContext;

    public AppLovinNativeAdService(Context context) {
        mContext = context;
    }

    /**
     * Connectivity alone decides here; the real service requests ads from AppLovin's servers.
     */
    public void loadNextAd(AppLovinNativeAdLoadListener listener) {
        NetworkInfo network = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                listener.onNativeAdsLoaded(Collections.singletonList(new AppLovinNativeAd()));
            } else {
                listener.onNativeAdsFailedToLoad(NO_NETWORK);
            }
        });
    }
}
