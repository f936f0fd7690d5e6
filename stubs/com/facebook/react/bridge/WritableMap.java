/* Stand-in for React Native's WritableMap: a map of values sent to JS. */
package com.facebook.react.bridge;

public interface WritableMap {
    void putInt(String key, int value);

    int getInt(String key);
}
