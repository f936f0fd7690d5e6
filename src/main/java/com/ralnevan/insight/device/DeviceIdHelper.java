package com.ralnevan.insight.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnevan.insight.runtime.collector.CrashConfig;

import java.util.UUID;

public class DeviceIdHelper {
    /**
     * A random id made once per install and kept in the collector's preferences.
     */
    public static String getDeviceId(CrashConfig config) {
        SharedPreferences preferences = config.context.getSharedPreferences("insight", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }
}
