/*
 * A React Native view that never loads an ad: setting its ad type immediately reports a load
 * failure to JavaScript through the emitter fetched at construction.
 */
package com.my.rn.ads.modules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.views.view.ReactViewGroup;

public class EmptyAdsView extends ReactViewGroup {
    public EmptyAdsView(ThemedReactContext context) {
        super(context);
        eventEmitter = context.getJSModule(RCTEventEmitter.class);

    }

    public void setTypeAds(String type) {
        // The type is ignored, and every call, null included, fires one failure event with code
        // -999.
        sendAdFailEvent(-999);
    }

    /**
     * Sends an "onAdFailedToLoad" event with the given error code
     * to the JS side.
     */
    private void sendAdFailEvent(int code) {
        WritableMap event = Arguments.createMap();
        event.putInt("errorCode", code);
        eventEmitter.receiveEvent(getId(), "onAdFailedToLoad", event);
    }

    public RCTEventEmitter eventEmitter;
};
