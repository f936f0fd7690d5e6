/*
 * Wraps a native registry that adds the app's own Fabric components to a ComponentFactory; each
 * register call builds one instance, and its native peer is created in the constructor.
 */
package com.app.newarchitecture.components;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

import androidx.annotation.Keep;

/**
 * Class responsible to load the custom Fabric Components for this app.
 */
@Keep
public class MainComponentsRegistry {
  static {
    // Loads the native library before any initHybrid call can run.
    SoLoader.loadLibrary("fabricjni");
  }

  @Keep
  private final HybridData mHybridData;

  @Keep
  private native HybridData initHybrid(ComponentFactory componentFactory);

  @Keep
  private MainComponentsRegistry(ComponentFactory componentFactory) {
    mHybridData = initHybrid(componentFactory);
  }

  @Keep
  public static MainComponentsRegistry register(ComponentFactory componentFactory) {
    return new MainComponentsRegistry(componentFactory);
  }
}
