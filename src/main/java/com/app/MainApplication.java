package com.app;

import com.app.newarchitecture.MainApplicationReactNativeHost;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.my.rn.ads.BaseApplicationContainAds;

public class MainApplication extends BaseApplicationContainAds implements ReactApplication {
    private final ReactNativeHost mReactNativeHost = new MainApplicationReactNativeHost(this);
    private final SoundPoolUtils soundPoolUtils = new SoundPoolUtils();

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    public static SoundPoolUtils getSoundPoolUtils() {
        return ((MainApplication) getAppContext()).soundPoolUtils;
    }
}
