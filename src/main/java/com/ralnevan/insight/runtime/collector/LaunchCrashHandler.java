/*
 * Builds a launch-crash report in numbered stages, running the base handler's step for each stage
 * before its own. Stage 0 creates and fills the header, stage 1 completes it, stage 2 applies
 * launch state and the device ID, and the last stage clears the launch state.
 */
package com.ralnevan.insight.runtime.collector;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.device.DeviceIdHelper;
import com.ralnevan.insight.entity.CrashReport;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashUtils;

class LaunchCrashHandler extends BaseCrashHandler {

    public LaunchCrashHandler(Context context, CrashConfig config, CrashListener listener) {
        super(CrashType.LAUNCH, context, config, listener);
    }

    @Override
    public CrashReport handleStage(int stage, CrashReport report) {
        report = super.handleStage(stage, report);

        switch (stage) {
            case 0: {
                Header header = Header.create(config);
                header.init();
                report.setHeader(header);
                CrashUtils.fill(report, header, listener);
                break;
            }
            case 1: {
                // Relies on the header attached at stage 0, so the stages must run in order on the
                // same report.
                Header header = report.getHeader();
                header.prepare();
                header.finish();
                break;
            }
            case 2: {
                Header.applyLaunchState(report.getHeader());
                // A failure while getting the device ID is swallowed, so the report still
                // completes, only without launch_did.
                try {
                    report.getHeader().getCustomData().put("launch_did", DeviceIdHelper.getDeviceId(config));
                } catch (Throwable ignored) {
                }
                break;
            }
            case CrashCollector.LAST_STAGE: {
                Header.clearLaunchState(report.getHeader());
                break;
            }
        }

        return report;
    }
}
