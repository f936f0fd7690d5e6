/* Stand-in for React Native's ComponentFactory (Fabric, new architecture only). */
package com.facebook.react.fabric;

public class ComponentFactory {
}
