/*
 * An empty Android view that serves as the native instance of the banner.
 */
package com.my.rn.ads.mopub.rn;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;

class MOPUBBannerUI extends View {

    public MOPUBBannerUI(ThemedReactContext context) {
        super(context);
    }
}
