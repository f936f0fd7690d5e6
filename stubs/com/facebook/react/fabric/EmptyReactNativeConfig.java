/* Stand-in for React Native's EmptyReactNativeConfig (Fabric, new architecture only). */
package com.facebook.react.fabric;

public class EmptyReactNativeConfig implements ReactNativeConfig {
}
