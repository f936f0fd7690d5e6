package com.ralnevan.insight.runtime.collector;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashReport;

/**
 * One kind of crash: builds its report stage by stage, then hands it on.
 */
abstract class BaseCrashHandler {
    public static final int DEFAULT_COLLECTOR_LIMIT = 3;

    protected final CrashType crashType;
    protected final Context context;
    protected final CrashConfig config;
    protected final CrashListener listener;

    BaseCrashHandler(CrashType crashType, Context context, CrashConfig config, CrashListener listener) {
        this.crashType = crashType;
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    // The first stage gets a new report.
    public CrashReport handleStage(int stage, CrashReport report) {
        return report != null ? report : new CrashReport(crashType);
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    // How many reports of this kind one collector makes at the most.
    public int getCollectorLimit() {
        return DEFAULT_COLLECTOR_LIMIT;
    }

    public void onFinish(CrashReport report) {
        if (listener != null) listener.onCrash(report);
    }
}
