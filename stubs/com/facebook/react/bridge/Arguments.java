/* Stand-in for React Native's Arguments: createMap gives a map-backed WritableMap. */
package com.facebook.react.bridge;

import java.util.HashMap;

public class Arguments {
    public static WritableMap createMap() {
        // React Native returns a WritableNativeMap; this stub uses a HashMap.
        final HashMap<String, Object> map = new HashMap<>();
        return new WritableMap() {
            @Override
            public void putInt(String key, int value) {
                map.put(key, value);
            }

            @Override
            public int getInt(String key) {
                return (Integer) map.get(key);
            }
        };
    }
}
