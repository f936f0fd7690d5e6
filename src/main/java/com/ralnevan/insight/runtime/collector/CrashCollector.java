package com.ralnevan.insight.runtime.collector;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashReport;

import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the handler of a crash type: stages 0 to 5, then onFinish.
 */
public class CrashCollector {
    public static final int LAST_STAGE = 5;

    private final CrashConfig config;
    private final CrashListener listener;
    private final Map<CrashType, Integer> reportCounts = new EnumMap<>(CrashType.class);

    public CrashCollector(CrashConfig config, CrashListener listener) {
        this.config = config;
        this.listener = listener;
    }

    /**
     * Returns the report, or null when the handler is not supported or not enabled, or has made
     * as many reports as its limit allows.
     */
    public CrashReport collect(CrashType type) {
        BaseCrashHandler handler = type == CrashType.LAUNCH
                ? new LaunchCrashHandler(config.context, config, listener)
                : new NativeCrashHandler(config.context, config, listener);
        if (!handler.isSupported() || !handler.isEnabled()) return null;
        int count = reportCounts.getOrDefault(type, 0);
        if (count >= handler.getCollectorLimit()) return null;
        reportCounts.put(type, count + 1);

        CrashReport report = null;
        for (int stage = 0; stage <= LAST_STAGE; stage++) {
            report = handler.handleStage(stage, report);
        }
        handler.onFinish(report);
        return report;
    }
}
