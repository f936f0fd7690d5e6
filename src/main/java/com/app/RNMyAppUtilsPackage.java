package com.app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.my.rn.ads.modules.TapdaqBannerViewEmpty;
import com.my.rn.ads.mopub.rn.MOPUBBannerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers the app's bridge module and banner view managers with React Native.
 */
public class RNMyAppUtilsPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new RNMyAppUtilsModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(new TapdaqBannerViewEmpty(), new MOPUBBannerView());
    }
}
