package com.ralnevan.insight.runtime.collector;

import com.ralnevan.insight.entity.CrashReport;

import java.util.Map;

public interface CrashListener {
    // Data of the app's own, added to each report's header.
    Map<String, Object> getCustomData();

    void onCrash(CrashReport report);
}
