/* Stand-in for SoLoader: loads a native library with System.loadLibrary, so Fabric fails honestly here. */
package com.facebook.soloader;

public class SoLoader {
    /**
     * Returns nothing, where SoLoader returns whether the library was loaded.
     */
    public static void loadLibrary(String shortName) {
        System.loadLibrary(shortName);
    }
}
