/*
 * Tests the ad layer under Robolectric in three parts. The first is how the init utility answers
 * callers that wait for the SDK and callers that arrive after it. The second is whether a native
 * ad load replaces the root layout's content or leaves it, steered by the shadowed network state.
 * The third is how settings JSON is parsed into placements. Native loads answer through the main
 * looper, so each load helper idles it before reading what the callback heard.
 */
package com.my.rn.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.my.rn.ads.mopub.MopubInitUtils;
import com.my.rn.ads.mopub.ad_native.MopubNativeManager;
import com.my.rn.ads.settings.AdPlacementSettingObject;
import com.my.rn.ads.settings.AdUnitSettingObj;
import com.my.rn.ads.settings.SettingObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void initAnswersEveryCallerOnceWhenTheSdkIsReady() {
        IAdInitUtils adInit = MopubInitUtils.getInstance();
        int[] calls = new int[3];
        assertFalse(adInit.isInited());
        // While init is pending each callback is queued rather than run, and a null callback is
        // accepted without failing.
        adInit.initAds(null, () -> calls[0]++);
        adInit.initAds(null, () -> calls[1]++);
        adInit.initAds(null, null);
        assertEquals(0, calls[0] + calls[1]);

        // Idling runs the posted init completion; each queued caller must then have been answered
        // exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adInit.isInited());
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);

        // Once inited, initAds answers synchronously, before any looper run.
        adInit.initAds(null, () -> calls[2]++);
        assertEquals(1, calls[2]);
        // Idling again checks that no earlier callback was left queued to fire a second time.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 1, 1), List.of(calls[0], calls[1], calls[2]));
    }

    /**
     * Starts one native ad load into rootLayout and returns the callback names in order; idling
     * the main looper lets the posted answer arrive before the list is returned.
     */
    private List<String> loadNativeAd(Activity activity, FrameLayout rootLayout) {
        List<String> heard = new ArrayList<>();
        // simple_list_item_1 is a platform layout whose only view has id text1, which the success
        // test looks for in rootLayout.
        new MopubNativeManager().createNewAds(activity, android.R.layout.simple_list_item_1, rootLayout, new IAdLoaderCallback() {
            @Override
            public void onAdsLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdsFailedToLoad() {
                heard.add("failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    @Test
    public void nativeAdShowsItsLayoutOnceLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout rootLayout = new FrameLayout(activity);
        // A placeholder child is added first so the test can see the ad layout replace it instead
        // of merely joining it.
        rootLayout.addView(new TextView(activity));

        assertEquals(List.of("loaded"), loadNativeAd(activity, rootLayout));
        assertEquals(1, rootLayout.getChildCount());
        assertEquals(android.R.id.text1, rootLayout.getChildAt(0).getId());
    }

    @Test
    public void nativeAdThatFailsLeavesTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no active network the load is expected to report failure.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FrameLayout rootLayout = new FrameLayout(activity);
        TextView before = new TextView(activity);
        rootLayout.addView(before);

        assertEquals(List.of("failed"), loadNativeAd(activity, rootLayout));
        assertEquals(1, rootLayout.getChildCount());
        // assertSame proves the original placeholder is kept, not merely that some single view
        // remains.
        assertSame(before, rootLayout.getChildAt(0));
    }

    /**
     * Builds one placement entry without outer braces so callers can join several, e.g.
     * placement("start_ads", "{...}") gives "start_ads":{"ad_units":[{...}]}.
     */
    private static String placement(String name, String units) {
        return "\"" + name + "\":{\"ad_units\":[" + units + "]}";
    }

    @Test
    public void settingsSortEachPlacementByEcpmAndNeedStartAndCenter() {
        // Three units: a with ecpm 1.5, b with none, c with 3; sorted by ecpm descending that is c
        // (3), a (1.5), b, and b's missing ecpm must read as 0.
        String units = "{\"id\":\"a\",\"ecpm\":1.5},{\"id\":\"b\"},{\"id\":\"c\",\"ecpm\":3}";
        String[] names = {"start_ads", "center_ads", "large_native_ads", "small_native_ads", "banner_ads", "banner_rect_ads"};
        StringBuilder json = new StringBuilder("{");
        // A comma is added only once the builder holds more than its opening brace, so the result
        // is {"start_ads":...,"center_ads":...,...} with no leading comma.
        for (String name : names) json.append(json.length() > 1 ? "," : "").append(placement(name, units));
        SettingObj settings = SettingObj.createInstance(json.append("}").toString());

        for (AdPlacementSettingObject placement : new AdPlacementSettingObject[]{
                settings.startAds, settings.centerAds, settings.largeNativeAds, settings.smallNativeAds, settings.bannerAds, settings.bannerRectAds}) {
            List<String> order = new ArrayList<>();
            for (AdUnitSettingObj unit : placement.adUnits) order.add(unit.adId);
            assertEquals(List.of("c", "a", "b"), order);
        }
        assertEquals(0f, settings.startAds.adUnits.get(2).ecpm, 0f);

        // Only start_ads and center_ads are required: with both present the optional placements
        // come back null, and without either one createInstance returns null.
        SettingObj onlyRequired = SettingObj.createInstance("{" + placement("start_ads", units) + "," + placement("center_ads", units) + "}");
        assertNull(onlyRequired.bannerAds);
        assertNull(SettingObj.createInstance("{" + placement("start_ads", units) + "}"));
        assertNull(SettingObj.createInstance("{" + placement("center_ads", units) + "}"));
    }
}
