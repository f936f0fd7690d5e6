/*
 * Keeps one shared instance caching a GAID string: b() loads it through c_2 under the key "gaid"
 * when m.h().p("gaid") allows, and otherwise returns "". The static a(String) persists a value
 * under that key, and b(String) replaces only the cached copy.
 */
package com.com.bytedance.overseas.sdk.advertising;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.m;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {
    public String a = "";
    public static volatile a_2 c;
    public final ExecutorService b = Executors.newSingleThreadExecutor();

    private a_2() {
    }

    public static a_2 a() {
        if (c == null) {
            synchronized (a_2.class) {
                if (c == null) {
                    c = new a_2();
                }
            }
        }
        return c;
    }

    // Returns the cached GAID, loading it from the stored preferences when allowed
    public String b() {
        if (m.h().p("gaid")) {
            // Only a non-empty cached value short-circuits, so an empty stored result is reread on
            // each call.
            if (!TextUtils.isEmpty(a)) return a;
            a = c_2.a(m.a()).b("gaid", "");
            return a;
        } else {
            return "";
        }
    }

    public void b(String gaid) {
        this.a = gaid;
    }

    public static void a(String gaid) {
        if (TextUtils.isEmpty(gaid)) return;
        c_2.a(m.a()).a("gaid", gaid);
    }
}
