package com.my.rn.ads.settings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One placement's ad units, as listed in the ad settings JSON.
 */
public class AdPlacementSettingObject {
    @SerializedName("ad_units")
    public ArrayList<AdUnitSettingObj> adUnits;

    // Highest ecpm first.
    public void sortByEcpm() {
        if (adUnits != null) {
            Collections.sort(adUnits, (a, b) -> Float.compare(b.ecpm, a.ecpm));
        }
    }
}
