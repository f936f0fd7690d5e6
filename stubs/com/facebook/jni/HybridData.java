/* Stand-in for fbjni's HybridData: holds the native half of a hybrid object. */
package com.facebook.jni;

public class HybridData {
}
