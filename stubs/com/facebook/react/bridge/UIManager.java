/* Stand-in for React Native's UIManager (new architecture only). */
package com.facebook.react.bridge;

public interface UIManager {
}
