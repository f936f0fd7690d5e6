/*
 * Stand-in for React Native's ReactInstanceManager: builds one ReactApplicationContext with the
 * native modules of every package, makes the view managers, and asks the JS side to run the main
 * component of a root view.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.appregistry.AppRegistry;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    private ReactApplicationContext mCurrentReactContext;
    private List<ViewManager> mViewManagers;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        mApplication = application;
        mPackages = packages;
    }

    /**
     * React Native returns null here until the context is created in the background; this stub
     * builds it on the first call instead.
     */
    public ReactApplicationContext getCurrentReactContext() {
        if (mCurrentReactContext == null) {
            mCurrentReactContext = new ReactApplicationContext(mApplication);
            for (ReactPackage reactPackage : mPackages) {
                mCurrentReactContext.addNativeModules(reactPackage.createNativeModules(mCurrentReactContext));
            }
        }
        return mCurrentReactContext;
    }

    public List<ViewManager> getOrCreateViewManagers(ReactApplicationContext reactContext) {
        if (mViewManagers == null) {
            mViewManagers = new ArrayList<>();
            for (ReactPackage reactPackage : mPackages) {
                mViewManagers.addAll(reactPackage.createViewManagers(reactContext));
            }
        }
        return mViewManagers;
    }

    void startReactApplication(ReactRootView rootView, String moduleName) {
        ReactApplicationContext reactContext = getCurrentReactContext();
        getOrCreateViewManagers(reactContext);
        WritableMap appParams = Arguments.createMap();
        appParams.putInt("rootTag", rootView.getId());
        reactContext.getJSModule(AppRegistry.class).runApplication(moduleName, appParams);
    }
}
