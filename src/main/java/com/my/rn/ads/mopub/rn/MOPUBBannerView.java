/*
 * React Native view manager registered as MOPUBBannerView that creates an empty MOPUBBannerUI for
 * each JS instance.
 */
package com.my.rn.ads.mopub.rn;

import android.view.View;

import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

public class MOPUBBannerView extends SimpleViewManager<View> {
    public MOPUBBannerView() {
    }

    @Override
    public Map getExportedCustomDirectEventTypeConstants() {
        // Maps the onAdFailedToLoad and onSizeChange direct events to JS props of the same names,
        // so native dispatches of these events reach those handlers.
        return MapBuilder.of(
                "onAdFailedToLoad",
                MapBuilder.of("registrationName", "onAdFailedToLoad"),
                "onSizeChange",
                MapBuilder.of("registrationName", "onSizeChange")
        );
    }

    @Override
    public MOPUBBannerUI createViewInstance(ThemedReactContext reactContext) {
        return new MOPUBBannerUI(reactContext);
    }

    @Override
    public String getName() {
        return "MOPUBBannerView";
    }

    /**
     * Declares typeAds as a prop that JS may set on this view.
     */
    @ReactProp(name = "typeAds")
    public void setTypeAds(MOPUBBannerUI mopubBannerUI, String typeAds) {}
}
