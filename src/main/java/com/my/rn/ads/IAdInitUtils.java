package com.my.rn.ads;

import android.app.Activity;

public interface IAdInitUtils {
    void initAds(Activity activity, IAdInitCallback callback);

    boolean isInited();
}
