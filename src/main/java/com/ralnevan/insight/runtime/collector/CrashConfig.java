package com.ralnevan.insight.runtime.collector;

import android.content.Context;

/**
 * What the collector is set up with: the app's context.
 */
public class CrashConfig {
    public final Context context;

    public CrashConfig(Context context) {
        this.context = context.getApplicationContext();
    }
}
