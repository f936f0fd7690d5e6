/* Stand-in for React Native's JSIModuleType (new architecture only). */
package com.facebook.react.bridge;

public enum JSIModuleType {
    UIManager
}
