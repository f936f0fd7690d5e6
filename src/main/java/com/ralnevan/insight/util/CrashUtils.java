package com.ralnevan.insight.util;

import com.ralnevan.insight.entity.CrashReport;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.runtime.collector.CrashListener;

import java.util.Map;

public class CrashUtils {
    // Adds the listener's custom data to the report's header.
    public static void fill(CrashReport report, Header header, CrashListener listener) {
        if (listener == null) return;
        Map<String, Object> customData = listener.getCustomData();
        if (customData != null) {
            header.getCustomData().putAll(customData);
        }
    }
}
