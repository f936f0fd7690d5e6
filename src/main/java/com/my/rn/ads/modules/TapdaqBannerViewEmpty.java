/*
 * Registers the placeholder view under the name "TapdaqBannerView", so JavaScript using that
 * component gets an EmptyAdsView, and its typeAds prop is forwarded to that view, which answers
 * with onAdFailedToLoad.
 */
package com.my.rn.ads.modules;

import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

public class TapdaqBannerViewEmpty extends SimpleViewManager<EmptyAdsView> {
    
    @Override
    public String getName() {
        return "TapdaqBannerView";
    }

    @Override
    public Map getExportedCustomDirectEventTypeConstants() {
        // This registration lets the event sent by EmptyAdsView reach the JavaScript
        // onAdFailedToLoad prop.
        return MapBuilder.of("onAdFailedToLoad", MapBuilder.of("registrationName", "onAdFailedToLoad"));
    }

    @ReactProp(name = "typeAds")
    public void setTypeAds(final EmptyAdsView emptyAdsView, String types) {
        emptyAdsView.setTypeAds(types);
    }
    
    @Override
    public EmptyAdsView createViewInstance(ThemedReactContext reactContext) {
        return new EmptyAdsView(reactContext);
    }

};
