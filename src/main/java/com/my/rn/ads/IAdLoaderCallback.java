package com.my.rn.ads;

public interface IAdLoaderCallback {
    void onAdsLoaded();

    void onAdsFailedToLoad();
}
