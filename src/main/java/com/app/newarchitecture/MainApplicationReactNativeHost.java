/*
 * Configures a React Native host for the new architecture: developer support off, autolinked
 * packages, the JS entry module "index" and the app's TurboModule delegate builder. Its JSI
 * package registers a single module, the Fabric UIManager. That module's provider fills a
 * component factory from the core and app registries and backs it with the view managers of the
 * host's ReactInstanceManager.
 */
package com.app.newarchitecture;

import android.app.Application;

import com.app.newarchitecture.components.MainComponentsRegistry;
import com.app.newarchitecture.modules.MainApplicationTurboModuleManagerDelegate;
import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.CoreComponentsRegistry;
import com.facebook.react.fabric.EmptyReactNativeConfig;
import com.facebook.react.fabric.FabricJSIModuleProvider;
import com.facebook.react.uimanager.ViewManagerRegistry;

import java.util.ArrayList;
import java.util.List;

public class MainApplicationReactNativeHost extends ReactNativeHost {
  public MainApplicationReactNativeHost(Application application) {
    super(application);
  }

  @Override
  public boolean getUseDeveloperSupport() {
    // With developer support off, the host loads the bundled JavaScript and not a development
    // server bundle.
    return false;
  }

  @Override
  public List<ReactPackage> getPackages() {
    // Only the autolinked packages from PackageList are returned, with nothing added by hand.
    @SuppressWarnings("UnnecessaryLocalVariable") List<ReactPackage> packages = new PackageList(this).getPackages();
    return packages;
  }

  @Override
  public String getJSMainModuleName() {
    return "index";
  }

  @Override
  public ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
    return new MainApplicationTurboModuleManagerDelegate.Builder();
  }

  @Override
  public JSIModulePackage getJSIModulePackage() {
    return new JSIModulePackage() {
      @Override
      public List<JSIModuleSpec> getJSIModules(
              final ReactApplicationContext reactApplicationContext, final JavaScriptContextHolder jsContext) {
        final List<JSIModuleSpec> specs = new ArrayList<>();

        // Registers the Fabric UIManager module.
        specs.add(
                new JSIModuleSpec() {
                  @Override
                  public JSIModuleType getJSIModuleType() {
                    return JSIModuleType.UIManager;
                  }

                  @Override
                  public JSIModuleProvider<UIManager> getJSIModuleProvider() {
                    // Core components are registered first, then the app's own components through
                    // native code, both on the same factory.
                    final ComponentFactory componentFactory = new ComponentFactory();
                    CoreComponentsRegistry.register(componentFactory);
                    MainComponentsRegistry.register(componentFactory);

                    // View managers come from the instance manager for this application context
                    // and are wrapped in a ViewManagerRegistry for Fabric; EmptyReactNativeConfig
                    // supplies the default configuration values.
                    final ReactInstanceManager instance = getReactInstanceManager();
                    return new FabricJSIModuleProvider(
                            reactApplicationContext,
                            componentFactory,
                                    new EmptyReactNativeConfig(),
                                    new ViewManagerRegistry(
                                            instance.getOrCreateViewManagers(reactApplicationContext)));
                  }
                });
        return specs;
      }
    };
  }
}
