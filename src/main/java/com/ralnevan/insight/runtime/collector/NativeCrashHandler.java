/*
 * Handles native crashes with the same first three stages as the launch handler, but with no
 * device ID and no last-stage clearing. It reports itself as neither enabled nor supported, and it
 * does nothing on finish.
 */
package com.ralnevan.insight.runtime.collector;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashReport;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeCrashCollector;
import com.ralnevan.insight.util.CrashUtils;

class NativeCrashHandler extends BaseCrashHandler {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getCollectorLimit() {
        // The limit is taken from NativeCrashCollector and not set here.
        return NativeCrashCollector.getLimit();
    }

    public NativeCrashHandler(Context context, CrashConfig config, CrashListener listener) {
        super(CrashType.NATIVE, context, config, listener);
    }

    @Override
    public CrashReport handleStage(int stage, CrashReport report) {
        report = super.handleStage(stage, report);

        // Stages outside 0 to 2 get only the base handler's processing.
        switch (stage) {
            case 0: {
                Header header = Header.create(config);
                header.init();
                report.setHeader(header);
                CrashUtils.fill(report, header, listener);
                break;
            }
            case 1: {
                // Uses the header attached at stage 0, so stage 0 must already have run on this
                // report.
                Header header = report.getHeader();
                header.prepare();
                header.finish();
                break;
            }
            case 2: {
                Header.applyLaunchState(report.getHeader());
            }
        }

        return report;
    }

    @Override
    public void onFinish(CrashReport report) {

    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
