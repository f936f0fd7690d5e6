/*
 * Launches MainActivity under Robolectric and checks the whole start in one pass. It covers the
 * application class and the full-screen window flag, then the React host's first recorded JS call,
 * its native module and its view managers. It ends with ad init having finished at launch and the
 * sound pool appearing only after a delay on the main looper. The React objects it reads come from
 * the ReactApplication's host, so the checks see whatever launch left in that host's context.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.my.rn.ads.mopub.MopubInitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsTheAppWithItsModulesAdsAndSounds() {
        // setup() drives the activity through create, start and resume, so everything launch does
        // has run before any check below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof MainApplication);
        // FLAG_FULLSCREEN is one bit of the flags mask, so the test isolates that bit instead of
        // comparing the flags whole.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        ReactInstanceManager host = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
        ReactApplicationContext reactContext = host.getCurrentReactContext();
        // jsCalls is read as a list of recorded JS calls, each an array holding the method name
        // and then the component name, and the first one must be the app start.
        Object[] run = reactContext.jsCalls.get(0);
        assertEquals("runApplication", run[0]);
        assertEquals("App", run[1]);
        assertTrue(reactContext.getNativeModule("RNMyAppUtilsModule") instanceof RNMyAppUtilsModule);
        List<String> viewManagers = new ArrayList<>();
        // The stub manager caches this list after its first call, so this returns the managers
        // made at launch, gathered from every package.
        for (ViewManager manager : host.getOrCreateViewManagers(reactContext)) viewManagers.add(manager.getName());
        assertTrue(viewManagers.contains("TapdaqBannerView"));
        assertTrue(viewManagers.contains("MOPUBBannerView"));

        // Launch alone must have finished ad initialisation; the test starts no init itself.
        assertTrue(MopubInitUtils.getInstance().isInited());

        // The sound pool is expected from a delayed main-looper task: none after 500 ms, present
        // after 1.5 s in total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(SoundPoolUtils.getInstance().soundPool);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(SoundPoolUtils.getInstance().soundPool);
    }
}
