package com.ralnevan.insight.entity;

import com.ralnevan.insight.CrashType;

public class CrashReport {
    public final CrashType type;
    private Header header;

    public CrashReport(CrashType type) {
        this.type = type;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }
}
