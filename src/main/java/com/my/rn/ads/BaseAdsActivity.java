package com.my.rn.ads;

import android.os.Bundle;
import android.view.WindowManager;

import com.alraRix.utils.permisions.IActivityRuntimePermision;
import com.alraRix.utils.permisions.RequestAppPermissions;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactRootView;
import com.my.rn.ads.mopub.MopubInitUtils;

/**
 * React activity that starts the ad SDK and answers runtime permission requests.
 */
public abstract class BaseAdsActivity extends ReactActivity implements IActivityRuntimePermision {
    private RequestAppPermissions mRequestAppPermissions;

    public abstract boolean isShowFullScreen();

    public abstract boolean isNewArchitectureEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isShowFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        MopubInitUtils.getInstance().initAds(this, null);
    }

    @Override
    protected ReactRootView createRootView() {
        ReactRootView reactRootView = super.createRootView();
        reactRootView.setIsFabric(isNewArchitectureEnabled());
        return reactRootView;
    }

    @Override
    public RequestAppPermissions getRequestAppPermissions() {
        if (mRequestAppPermissions == null) mRequestAppPermissions = new RequestAppPermissions();
        return mRequestAppPermissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RequestAppPermissions.APP_STORAGE_RESEARCH_PERMISION_ID) {
            this.getRequestAppPermissions().onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
