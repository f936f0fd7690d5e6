/* Stand-in for React Native's JSIModuleSpec (new architecture only). */
package com.facebook.react.bridge;

public interface JSIModuleSpec {
    JSIModuleType getJSIModuleType();

    JSIModuleProvider<?> getJSIModuleProvider();
}
