package com.my.rn.ads.mopub.ad_native;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.my.rn.ads.IAdLoaderCallback;

import java.util.List;

/**
 * Loads one native ad and, once it has loaded, shows the given layout in rootLayout.
 */
public class NativeViewUtils {
    private IAdLoaderCallback adsCallback;

    public void setAdsCallback(IAdLoaderCallback adsCallback) {
        this.adsCallback = adsCallback;
    }

    public void startLoadAndDisplayAds(final int layoutId, final Context context, final ViewGroup rootLayout) {
        AppLovinSdk.getInstance(context).getNativeAdService().loadNextAd(new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(List<AppLovinNativeAd> nativeAds) {
                // What was shown before is replaced by the ad's layout.
                rootLayout.removeAllViews();
                LayoutInflater.from(context).inflate(layoutId, rootLayout, true);
                if (adsCallback != null) adsCallback.onAdsLoaded();
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
                if (adsCallback != null) adsCallback.onAdsFailedToLoad();
            }
        });
    }
}
