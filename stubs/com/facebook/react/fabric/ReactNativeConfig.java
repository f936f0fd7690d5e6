/* Stand-in for React Native's ReactNativeConfig (Fabric, new architecture only). */
package com.facebook.react.fabric;

public interface ReactNativeConfig {
}
