/* Stand-in for React Native's ViewManagerRegistry (new architecture only). */
package com.facebook.react.uimanager;

import java.util.List;

public class ViewManagerRegistry {
    /**
     * Ignores the list, which React Native's registry keeps for lookups by name.
     */
    public ViewManagerRegistry(List<ViewManager> viewManagers) {
    }
}
