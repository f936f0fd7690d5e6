package com.ralnevan.insight.nativecrash;

public class NativeCrashCollector {
    // How many native crash reports one collector makes at the most.
    public static int getLimit() {
        return 1;
    }
}
