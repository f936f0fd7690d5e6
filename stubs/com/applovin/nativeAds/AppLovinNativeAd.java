/* Stand-in for an AppLovin native ad: a plain ad with nothing to show. */
package com.applovin.nativeAds;

public class AppLovinNativeAd {
}
