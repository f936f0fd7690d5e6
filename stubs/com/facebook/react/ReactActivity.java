/*
 * Stand-in for React Native's ReactActivity: takes the host from its ReactApplication and starts
 * the main component in a root view.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

    protected abstract String getMainComponentName();

    protected ReactRootView createRootView() {
        return new ReactRootView(this);
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactRootView rootView = createRootView();
        rootView.startReactApplication(getReactNativeHost().getReactInstanceManager(), getMainComponentName());
        setContentView(rootView);
    }
}
