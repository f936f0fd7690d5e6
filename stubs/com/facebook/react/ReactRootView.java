/* Stand-in for React Native's ReactRootView: the view that the main component renders into. */
package com.facebook.react;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
        setId(View.generateViewId());
    }

    // Only the new architecture (Fabric) reads this switch, and it can't run here.
    public void setIsFabric(boolean isFabric) {
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
        reactInstanceManager.startReactApplication(this, moduleName);
    }
}
