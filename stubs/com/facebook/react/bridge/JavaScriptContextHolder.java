/* Stand-in for React Native's JavaScriptContextHolder (new architecture only). */
package com.facebook.react.bridge;

public class JavaScriptContextHolder {
}
