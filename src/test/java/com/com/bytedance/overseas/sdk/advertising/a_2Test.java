/*
 * Checks that a saved advertising id is read back, that an empty saved id reads as empty, and that
 * a settings denial of the gaid key makes the read give an empty string.
 */
package com.com.bytedance.overseas.sdk.advertising;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {

    @Test
    public void savedGaidIsReadBackWhenTheSettingsAllowIt() {
        m.context = RuntimeEnvironment.getApplication();
        a_2.a("");
        assertEquals("", a_2.a().b());
        a_2.a("38400000-8cf0-11bd-b23e-10b96e40000d");
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", a_2.a().b());

        m.h().denied.add("gaid");
        try {
            assertEquals("", a_2.a().b());
        } finally {
            // denied is static state in the stub m, so it is cleared in finally to keep the denial
            // from reaching other tests.
            m.h().denied.clear();
        }
    }
}
