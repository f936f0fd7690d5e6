/*
 * Builds a native ad helper for each request. The callback is attached before loading starts so
 * load results can reach it, and the started helper is returned.
 */
package com.my.rn.ads.mopub.ad_native;

import android.content.Context;
import android.view.ViewGroup;

import com.my.rn.ads.IAdLoaderCallback;
import com.my.rn.ads.INativeManager;

public class MopubNativeManager implements INativeManager {
    @Override
    public NativeViewUtils createNewAds(Context context, int layoutId, ViewGroup rootLayout, IAdLoaderCallback adLoaderCallback) {
        NativeViewUtils mopubNative = new NativeViewUtils();
        mopubNative.setAdsCallback(adLoaderCallback);
        mopubNative.startLoadAndDisplayAds(layoutId, context, rootLayout);
        return mopubNative;
    }
}
