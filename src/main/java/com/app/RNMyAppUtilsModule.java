/*
 * Exposes native helpers to React Native JavaScript under the module name RNMyAppUtilsModule: a
 * one-time copy of bundled asset folders into app storage, and game sound effects. Short effects
 * go through the shared SoundPoolUtils pool, while the longer multi-card, game over and win clips
 * play through AudioPlayerInRaw, which builds a MediaPlayer per call.
 */
package com.app;

import android.content.Context;

import com.alraRix.utils.PreferenceUtils;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.UiThreadUtil;
import com.norvoLio.commonUtils.FileUtils;

import japanese.funny.game.vocabulary.word.R;

public class RNMyAppUtilsModule extends ReactContextBaseJavaModule {
    private static final String TAG = "RN_MYAPP_UTIL";

    public RNMyAppUtilsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNMyAppUtilsModule";
    }

    @ReactMethod
    public void copyResource(final ReadableArray assets,final Promise promise) {
        // The copyResource preference records a finished copy, so after one success later calls
        // resolve true at once without touching any files.
        if (PreferenceUtils.getBooleanSetting("copyResource")) {
            promise.resolve(true);
        } else {
            // Copying runs on a new thread, and the promise is settled from the UI thread whether
            // the copy succeeds or fails.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Context context = getReactApplicationContext();
                        for (int i = 0; i < assets.size(); i++) {
                            String assetName = assets.getString(i);
                            // Each asset name maps to filesDir/download/<name>; for example "img"
                            // is copied to <filesDir>/download/img.
                            FileUtils.copyAssetFolderToSdCard(
                                    assetName,
                                    context.getFilesDir().getAbsolutePath() + "/download/" + assetName
                            );
                        }
                        UiThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The flag is saved before resolving and only when every asset has
                                // copied, so a failed run leaves it unset and the next call
                                // repeats the whole copy.
                                PreferenceUtils.saveBooleanSetting("copyResource", true);
                                promise.resolve(true);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        UiThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Failure resolves false instead of rejecting, so JavaScript has
                                // to check the boolean result.
                                promise.resolve(false);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @ReactMethod
    public void openMultiCard(){
        AudioPlayerInRaw.playRawAudio(R.raw.open_multi_card);
    }
    @ReactMethod
    public void playBtnClickSound() {
        SoundPoolUtils.getInstance().playBtnClickSound();
    }

    @ReactMethod
    public void playCorrect() {
        SoundPoolUtils.getInstance().playCorrectSound();
    }

    @ReactMethod
    public void playGameOver() {
        AudioPlayerInRaw.playRawAudio(R.raw.gameover);
    }

    @ReactMethod
    public void playGameWin() {
        AudioPlayerInRaw.playRawAudio(R.raw.win);
    }

    @ReactMethod
    public void playInCorrectLargeSound() {
        SoundPoolUtils.getInstance().playInCorrectLargeSound();
    }

    @ReactMethod
    public void playIncorrect() {
        SoundPoolUtils.getInstance().playInCorrectSound();
    }
}
