package com.my.rn.ads;

import android.content.Context;
import android.view.ViewGroup;

public interface INativeManager {
    Object createNewAds(Context context, int layoutId, ViewGroup rootLayout, IAdLoaderCallback adLoaderCallback);
}
