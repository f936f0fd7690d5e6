/*
 * Static helpers for an Android app that hosts React Native. They run work on a fresh thread and
 * then post a follow-up to BaseApplication's handler, convert dp to pixels, check files, external
 * storage and the network, and unwrap a Context to its Activity. They also emit events to
 * JavaScript and make asynchronous HTTP GET calls with OkHttp. Several helpers read the context or
 * handler from BaseApplication, so those must be ready before the helpers are called.
 * executeHttpGet reports back through IGetDataResponse on OkHttp's callback thread.
 */
package com.alraRix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.alraRix.BaseApplication;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseUtils {

    /**
     * Work unit for excuteOnBgThread: doBackground must be implemented, and the after step is
     * optional.
     */
    public abstract static class CallBackRunBg {
        abstract public void doBackground();
        public void doOnUiThreadAfter() {
            // Default is do nothing, subclass should override this method
        }
    }

    /**
     * Any exception from doBackground is printed and swallowed, and doOnUiThreadAfter is still
     * posted afterwards, so the after step runs whether or not the background work succeeded.
     */
    public static void excuteOnBgThread(final CallBackRunBg callback) {
        Thread bgThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.doBackground();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                BaseApplication.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.doOnUiThreadAfter();
                    }
                });
            }
        });
        bgThread.start();
    }

    public static int convertDpToPixel(float dp) {
        DisplayMetrics metrics = BaseApplication.getAppContext().getResources().getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline, so 10dp at 480 dpi gives 10 * 3 = 30px.
        // The cast truncates: 1.5dp at 240 dpi gives 2.25, which returns 2.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }

    public static boolean exists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File fileObj = new File(path);
        return fileObj.exists();
    }

    // True only when the external storage is mounted and writable
    public static boolean checkSDCard() {
        boolean sdCardExist = false;
        boolean sdCardWritable = true;
        String state = Environment.getExternalStorageState();
        // A read-only mount sets sdCardExist but also clears sdCardWritable, so MEDIA_MOUNTED is
        // the only state that returns true.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            sdCardExist = true;
        } else {
            if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                sdCardExist = true;
            }
            sdCardWritable = false;
        }
        return sdCardExist & sdCardWritable;
    }

    public static boolean isOnline() {
        boolean isOnline = false;
        ConnectivityManager connMgr = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
            // A connection that is still being set up already counts as online.
            if (activeInfo != null && activeInfo.isConnectedOrConnecting()) {
                isOnline = true;
            }
        }
        return isOnline;
    }

    /**
     * Follows getBaseContext through nested ContextWrappers until an Activity appears. Returns
     * null for null input or when the chain ends in a context that is neither an Activity nor a
     * wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    ///send event to js

    public static void sendEvent(ReactContext reactContext, String eventName, Object params) {
        // Without a React context there is nowhere to emit, so the event is dropped silently.
        if (reactContext == null) {
            return;
        }

        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * Delivers the event to the JS component bound to this view's id. The cast throws
     * ClassCastException if the view's context is not a ReactContext.
     */
    public static void sendEvent(String eventName, View view, WritableMap params) {
        ((ReactContext) view.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), eventName,
                params);
    }

    public interface IGetDataResponse<T> {
        void onResponse(T object);

        void onError(String msg);
    }

    public static void executeHttpGet(final String url, final IGetDataResponse<String> callback) {
        L.d("executeHttpGet url: " + url);

        try {
            OkHttpClient client = new OkHttpClient();

            Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .get()
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e != null ? e.getMessage() : "IOException = null");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                // body.string() reads the whole body. Returning here still closes
                                // the response through finally but skips the onError below, so
                                // success gets exactly one callback.
                                callback.onResponse(body.string());
                                return;
                            }
                        }
                        // Reached for a non-2xx status or a null body. Both this path and a thrown
                        // exception fall through to the onError below.
                        L.e("executeHttpGet onResponse but Not Success url = " + url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        response.close();
                    }
                    callback.onError("onResponse but Not Correct");
                }
            });
        } catch (Exception e) {
            // Catches failures while building the request, such as a malformed url. Those are
            // reported at once on the caller's thread, not on OkHttp's thread.
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }
}
