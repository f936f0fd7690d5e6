package com.my.rn.ads;

import com.alraRix.BaseApplication;
import com.my.rn.ads.mopub.MopubInitUtils;

/**
 * Application that owns the ad SDK's one init helper.
 */
public class BaseApplicationContainAds extends BaseApplication {
    private final IAdInitUtils adInitMopubUtils = new MopubInitUtils();

    public static BaseApplicationContainAds getInstance() {
        return (BaseApplicationContainAds) getAppContext();
    }

    public IAdInitUtils getIAdInitMopubUtils() {
        return adInitMopubUtils;
    }
}
