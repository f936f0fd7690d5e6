/*
 * Holds two public constant arrays of test device identifier strings, each with one entry.
 */
package com.alraRix.utils;

public class DeviceTestID {
    public static final String[] testDeviceUuids = {
            "c4b8f345-cf6a-49f9-859b-09185aeaca1d",
    };

    public static final String[] testDeviceHashes = {
            "9D2E79069C19D86B68722C91792C0CDA",
    };
}
