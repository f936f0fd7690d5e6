/*
 * The app's autolinking list. React Native's build generates this file; here it is written by
 * hand.
 */
package com.facebook.react;

import com.app.RNMyAppUtilsPackage;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {
    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(
                new RNMyAppUtilsPackage()
        ));
    }
}
