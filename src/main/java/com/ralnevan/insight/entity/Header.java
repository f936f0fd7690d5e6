package com.ralnevan.insight.entity;

import android.os.Build;

import com.ralnevan.insight.runtime.collector.CrashConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * A report's header: facts of the app and device (data) and the app's own custom data.
 */
public class Header {
    // The launch state the collector keeps from its load until a launch report ends it.
    private static final Map<String, Object> launchState = new HashMap<>();

    static {
        launchState.put("launch_time", System.currentTimeMillis());
    }

    private final CrashConfig config;
    public final Map<String, Object> data = new HashMap<>();
    private final Map<String, Object> customData = new HashMap<>();

    private Header(CrashConfig config) {
        this.config = config;
    }

    public static Header create(CrashConfig config) {
        return new Header(config);
    }

    public void init() {
        data.put("package", config.context.getPackageName());
        data.put("sdk_int", Build.VERSION.SDK_INT);
        data.put("crash_time", System.currentTimeMillis());
    }

    public void prepare() {
        data.put("thread", Thread.currentThread().getName());
    }

    public void finish() {
        data.put("finish_time", System.currentTimeMillis());
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    public static void applyLaunchState(Header header) {
        header.data.putAll(launchState);
    }

    // Ends the kept launch state; the header keeps what it got.
    public static void clearLaunchState(Header header) {
        launchState.clear();
    }
}
