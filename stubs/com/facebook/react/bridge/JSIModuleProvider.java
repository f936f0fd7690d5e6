/* Stand-in for React Native's JSIModuleProvider (new architecture only). */
package com.facebook.react.bridge;

public interface JSIModuleProvider<T> {
    T get();
}
