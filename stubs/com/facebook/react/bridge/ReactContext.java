/*
 * Stand-in for React Native's ReactContext. There is no JS engine here: getJSModule returns the JS
 * side as a proxy that records each call ({method name, args...}) in jsCalls, so a run can read
 * what JS received.
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    public final List<Object[]> jsCalls = new ArrayList<>();
    private final Map<String, NativeModule> mNativeModules = new HashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        // Each call returns null and nothing reaches JS, where React Native queues the call for
        // the JS thread.
        return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    Object[] call = new Object[1 + (args == null ? 0 : args.length)];
                    call[0] = method.getName();
                    if (args != null) System.arraycopy(args, 0, call, 1, args.length);
                    jsCalls.add(call);
                    return null;
                }));
    }

    public void addNativeModules(List<NativeModule> nativeModules) {
        for (NativeModule nativeModule : nativeModules) {
            mNativeModules.put(nativeModule.getName(), nativeModule);
        }
    }

    public NativeModule getNativeModule(String moduleName) {
        return mNativeModules.get(moduleName);
    }
}
