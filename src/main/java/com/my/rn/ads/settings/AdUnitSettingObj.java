/*
 * Gson model for one ad unit entry, mapping the JSON keys id, adUnit and ecpm.
 */
package com.my.rn.ads.settings;

import com.google.gson.annotations.SerializedName;

public class AdUnitSettingObj {
    @SerializedName("id")
    public String adId;
    @SerializedName("adUnit")
    public String adUnitId;
    @SerializedName("ecpm")
    public float ecpm;
}
