package com.ralnevan.insight;

public enum CrashType {
    LAUNCH,
    NATIVE
}
