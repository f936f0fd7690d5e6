package com.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alraRix.utils.BaseUtils;
import com.alraRix.utils.PreferenceUtils;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import japanese.funny.game.vocabulary.word.R;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private MainActivity activity;
    private ReactInstanceManager host;
    private ReactApplicationContext reactContext;
    private RNMyAppUtilsModule module;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
        reactContext = host.getCurrentReactContext();
        module = (RNMyAppUtilsModule) reactContext.getNativeModule("RNMyAppUtilsModule");
    }

    private List<Object> copyResource(String... assets) throws InterruptedException {
        List<Object> results = Collections.synchronizedList(new ArrayList<>());
        module.copyResource(JavaOnlyArray.of((Object[]) assets), results::add);
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void copyResourceCopiesAssetFoldersOnceAndSavesTheFlag() throws Exception {
        assertEquals(Collections.singletonList(true), copyResource("img"));
        File copied = new File(activity.getFilesDir(), "download/img/placeholder.png");
        assertEquals(activity.getAssets().open("img/placeholder.png").available(), copied.length());
        assertTrue(PreferenceUtils.getBooleanSetting("copyResource"));

        // Once the flag is saved, the next call resolves true at once.
        List<Object> again = new ArrayList<>();
        module.copyResource(JavaOnlyArray.of("missing"), again::add);
        assertEquals(Collections.singletonList(true), again);
    }

    @Test
    public void copyResourceOfAMissingAssetResolvesFalseWithoutTheFlag() throws Exception {
        assertEquals(Collections.singletonList(false), copyResource("missing"));
        assertFalse(PreferenceUtils.contains("copyResource"));
    }

    @Test
    public void soundEffectsPlayTheirOwnRawSound() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ShadowSoundPool soundPool = shadowOf(SoundPoolUtils.getInstance().soundPool);
        Runnable[] calls = {module::playBtnClickSound, module::playCorrect, module::playIncorrect, module::playInCorrectLargeSound};
        int[] sounds = {R.raw.btn_click, R.raw.click_correct, R.raw.clickfail, R.raw.clickfail_large};
        for (int i = 0; i < calls.length; i++) {
            soundPool.clearPlayed();
            calls[i].run();
            for (int j = 0; j < sounds.length; j++) {
                assertEquals(i == j, soundPool.wasResourcePlayed(sounds[j]));
            }
        }
    }

    @Test
    public void clipsStartAPlayerOnTheirOwnRawClip() {
        Runnable[] calls = {module::openMultiCard, module::playGameOver, module::playGameWin};
        int[] clips = {R.raw.open_multi_card, R.raw.gameover, R.raw.win};
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int i = 0; i < calls.length; i++) {
            DataSource clip = DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + clips[i]);
            ShadowMediaPlayer.addMediaInfo(clip, new ShadowMediaPlayer.MediaInfo(200, 0));
            calls[i].run();
            ShadowMediaPlayer player = players.get(players.size() - 1);
            assertEquals(clip, player.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
    }

    private ViewManager viewManager(String name) {
        for (ViewManager manager : host.getOrCreateViewManagers(reactContext)) {
            if (manager.getName().equals(name)) return manager;
        }
        throw new AssertionError(name);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tapdaqBannerReportsFailureToJsForItsView() throws Exception {
        ViewManager manager = viewManager("TapdaqBannerView");
        View view = manager.createView(42, new ThemedReactContext(reactContext, activity));
        manager.updateProperties(view, Collections.singletonMap("typeAds", "banner"));

        Object[] event = reactContext.jsCalls.get(reactContext.jsCalls.size() - 1);
        assertArrayEquals(new Object[]{"receiveEvent", 42, "onAdFailedToLoad"}, Arrays.copyOf(event, 3));
        assertEquals(-999, ((WritableMap) event[3]).getInt("errorCode"));
        Map<String, Object> exported = manager.getExportedCustomDirectEventTypeConstants();
        assertEquals("onAdFailedToLoad", ((Map<?, ?>) exported.get("onAdFailedToLoad")).get("registrationName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mopubBannerCreatesItsViewExportsItsEventsAndTakesTypeAds() throws Exception {
        ViewManager manager = viewManager("MOPUBBannerView");
        View view = manager.createView(7, new ThemedReactContext(reactContext, activity));
        assertEquals("MOPUBBannerUI", view.getClass().getSimpleName());
        Map<String, Object> exported = manager.getExportedCustomDirectEventTypeConstants();
        assertEquals("onAdFailedToLoad", ((Map<?, ?>) exported.get("onAdFailedToLoad")).get("registrationName"));
        assertEquals("onSizeChange", ((Map<?, ?>) exported.get("onSizeChange")).get("registrationName"));
        int jsCalls = reactContext.jsCalls.size();
        manager.updateProperties(view, Collections.singletonMap("typeAds", "banner"));
        assertEquals(jsCalls, reactContext.jsCalls.size());
    }

    @Test
    public void sendEventReachesJsAsDeviceAndViewEvent() {
        WritableMap params = Arguments.createMap();
        BaseUtils.sendEvent(reactContext, "onScore", params);
        assertArrayEquals(new Object[]{"emit", "onScore", params}, reactContext.jsCalls.get(reactContext.jsCalls.size() - 1));

        View view = new View(new ThemedReactContext(reactContext, activity));
        view.setId(9);
        BaseUtils.sendEvent("onTap", view, params);
        assertArrayEquals(new Object[]{"receiveEvent", 9, "onTap", params}, reactContext.jsCalls.get(reactContext.jsCalls.size() - 1));

        int jsCalls = reactContext.jsCalls.size();
        BaseUtils.sendEvent(null, "onScore", params);
        assertEquals(jsCalls, reactContext.jsCalls.size());
    }
}
