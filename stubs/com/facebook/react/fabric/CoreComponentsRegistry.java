/* Stand-in for React Native's CoreComponentsRegistry (Fabric, new architecture only). */
package com.facebook.react.fabric;

public class CoreComponentsRegistry {
    /**
     * Does nothing here, while React Native registers its core components in native code.
     */
    public static void register(ComponentFactory componentFactory) {
    }
}
