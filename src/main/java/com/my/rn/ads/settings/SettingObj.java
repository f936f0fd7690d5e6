/*
 * Parses the ad settings JSON with Gson into six placement objects. The result is rejected when
 * start_ads or center_ads is missing; otherwise each placement that is present is sorted by its
 * own sortByEcpm.
 */
package com.my.rn.ads.settings;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SettingObj {

    @SerializedName("start_ads")
    public AdPlacementSettingObject startAds;

    @SerializedName("center_ads")
    public AdPlacementSettingObject centerAds;

    @SerializedName("large_native_ads")
    public AdPlacementSettingObject largeNativeAds;

    @SerializedName("small_native_ads")
    public AdPlacementSettingObject smallNativeAds;

    @SerializedName("banner_ads")
    public AdPlacementSettingObject bannerAds;

    @SerializedName("banner_rect_ads")
    public AdPlacementSettingObject bannerRectAds;

    public static SettingObj createInstance(String string) {
        Gson gson = new Gson();
        SettingObj info = gson.fromJson(string, SettingObj.class);
        // If Gson returns null or a required placement is absent, createInstance returns null, so
        // callers must handle null.
        if (info != null && info.isVaild()) {
            sortByEcpm(info.startAds);
            sortByEcpm(info.centerAds);
            sortByEcpm(info.largeNativeAds);
            sortByEcpm(info.smallNativeAds);
            sortByEcpm(info.bannerAds);
            sortByEcpm(info.bannerRectAds);
            return info;
        }
        return null;
    }

    private boolean isVaild() {
        // Only start_ads and center_ads are required; the other four placements may stay null.
        if (startAds == null) return false;
        if (centerAds == null) return false;
        return true;
    }

    private static void sortByEcpm(AdPlacementSettingObject adPlacementSettingObject) {
        // Absent placements are skipped so that sorting never dereferences null.
        if (adPlacementSettingObject != null) {
            adPlacementSettingObject.sortByEcpm();
        }
    }
}
