/*
 * Drives CrashCollector with a listener that adds custom data and records every report it is
 * handed. It checks what a launch crash report carries, how a second report differs from the
 * first, and how many reports one collector allows. It also checks that an unsupported crash type
 * gives no report. The list and collector are instance fields, and JUnit makes a new test instance
 * per method, so each test starts with its own count and an empty record.
 */
package com.ralnevan.insight.runtime.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashReport;
import com.ralnevan.insight.entity.Header;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CrashCollectorTest {
    private final List<CrashReport> heard = new ArrayList<>();
    private final CrashCollector collector = new CrashCollector(new CrashConfig(RuntimeEnvironment.getApplication()), new CrashListener() {
        @Override
        public Map<String, Object> getCustomData() {
            return Map.of("level", 3);
        }

        @Override
        public void onCrash(CrashReport report) {
            heard.add(report);
        }
    });

    @Test
    public void launchCrashBuildsItsReportThroughEveryStage() {
        CrashReport first = collector.collect(CrashType.LAUNCH);
        Header header = first.getHeader();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), header.data.get("package"));
        assertTrue(header.data.containsKey("finish_time"));
        assertEquals(3, header.getCustomData().get("level"));
        assertNotNull(header.getCustomData().get("launch_did"));
        assertTrue(header.data.containsKey("launch_time"));
        // The listener must have heard exactly this one report.
        assertEquals(List.of(first), heard);

        // The first report ended the kept launch state; the device id stays the same.
        Header second = collector.collect(CrashType.LAUNCH).getHeader();
        // The second report keeps the same launch_did but has no launch_time, while the first
        // header still holds its own launch_time, so later reports do not change earlier ones.
        assertEquals(header.getCustomData().get("launch_did"), second.getCustomData().get("launch_did"));
        assertFalse(second.data.containsKey("launch_time"));
        assertTrue(header.data.containsKey("launch_time"));

        // Two reports are already made; collecting until null counts how many one collector
        // allows, which must equal DEFAULT_COLLECTOR_LIMIT, and the listener must have heard each
        // one.
        int reports = 2;
        while (collector.collect(CrashType.LAUNCH) != null) reports++;
        assertEquals(BaseCrashHandler.DEFAULT_COLLECTOR_LIMIT, reports);
        assertEquals(reports, heard.size());
    }

    @Test
    public void unsupportedNativeHandlerMakesNoReport() {
        // A NATIVE crash gives null from collect and never reaches the listener.
        assertNull(collector.collect(CrashType.NATIVE));
        assertTrue(heard.isEmpty());
    }
}
