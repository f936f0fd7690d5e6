/*
 * Starts the AppLovin SDK once, with the mediation provider set to "max", and tells callers when
 * it is ready. Callbacks that arrive before startup finishes are queued in pendingCallbacks, and
 * initInProgress stops a second initializeSdk call. The completion lambda sets initialised, clears
 * the flag, then runs and empties the queue.
 */
package com.my.rn.ads.mopub;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.alraRix.BaseApplication;
import com.my.rn.ads.BaseApplicationContainAds;
import com.my.rn.ads.IAdInitCallback;
import com.my.rn.ads.IAdInitUtils;

import java.util.ArrayList;

public class MopubInitUtils implements IAdInitUtils {

    public boolean initialised = false;
    public ArrayList<IAdInitCallback> pendingCallbacks = new ArrayList<>();
    public boolean initInProgress = false;

    public static IAdInitUtils getInstance() {
        return BaseApplicationContainAds.getInstance().getIAdInitMopubUtils();
    }

    @Override
    public void initAds(Activity activity, IAdInitCallback callback) {
        // Once the SDK is initialised, the callback runs synchronously and is never queued.
        if (isInited()) {
            if (callback != null) {
                callback.didInitialise();
            }
            return;
        }
        if (callback != null) {
            pendingCallbacks.add(callback);
        }

        // The callback is queued before this check, so a caller that arrives mid-startup is still
        // notified when the first call completes.
        if (initInProgress) {
            return;
        }
        initInProgress = true;

        Context context = activity;
        // A null activity falls back to the application context.
        if (activity == null) {
            context = BaseApplication.getAppContext();
        }

        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(false);
        AppLovinSdk.initializeSdk(context, (AppLovinSdkConfiguration configuration) -> {
            // AppLovin SDK is initialized, notify the waiting callbacks
            initialised = true;
            initInProgress = false;
            if (pendingCallbacks != null) {
                for (IAdInitCallback pendingCallback : pendingCallbacks) {
                    if (pendingCallback != null) {
                        pendingCallback.didInitialise();
                    }
                }
                pendingCallbacks.clear();
            }
        });

    }

    @Override
    public boolean isInited() {
        return initialised;
    }
}
