/*
 * Stand-in for the ad SDK's internal core holder: a() is the app context that the SDK's start
 * hands in, h() the SDK's settings, where p(key) tells whether that data may be used.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class m {
    public static Context context;
    private static final Settings settings = new Settings();

    public static Context a() {
        return context;
    }

    public static Settings h() {
        return settings;
    }

    public static class Settings {
        // Data keys the SDK's settings forbid; all others may be used.
        public final Set<String> denied = new HashSet<>();

        public boolean p(String key) {
            return !denied.contains(key);
        }
    }
}
