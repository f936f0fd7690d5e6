/*
 * Holds one SoundPool with four short game effects and plays them at a volume that follows the
 * device's current music-stream level. loadSound must run first, because it creates the pool and
 * the AudioManager and stores the sample IDs that every play method uses. release frees the pool
 * and sets it to null, so loadSound is needed again before any further playback.
 */
package com.app;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.alraRix.BaseApplication;

import japanese.funny.game.vocabulary.word.R;

public class SoundPoolUtils {
    public SoundPool soundPool;
    public int clickCorrectId;
    public int clickFailId;
    //失败声音有点大
    public int clickFailLargeId;
    public int btnClickId;
    /**
     * Returns the instance kept by MainApplication instead of creating one here.
     */
    public static SoundPoolUtils getInstance() {
        return MainApplication.getSoundPoolUtils();
    }

    public AudioManager audioManager;
    public void loadSound() {
        Context context = BaseApplication.getAppContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);;
        // SoundPool.Builder and AudioAttributes need API 21; older devices use the constructor
        // with the music stream and the same limit of five streams.
        if (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(5);
            //AudioAttributes是一个封装音频各种属性的方法
            builder.setAudioAttributes(audioAttributes);
            //生成对象
            soundPool = builder.build();
        }else{
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        // SoundPool.load works asynchronously and returns an ID at once, so a play call made
        // before loading finishes may produce no sound.
        clickCorrectId = soundPool.load(context, R.raw.click_correct, 1);
        clickFailId = soundPool.load(context, R.raw.clickfail, 1);
        clickFailLargeId = soundPool.load(context, R.raw.clickfail_large, 1);
        btnClickId = soundPool.load(context, R.raw.btn_click, 1);
    }

    public void playBtnClickSound() {
        float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumnCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The volume is the current level over the maximum; for example 7 of 15 gives about 0.47
        // for both channels. play then uses priority 1, loop 0 (play once) and rate 1 (normal
        // speed).
        float v = volumnCurrent / audioMaxVolumn;
        soundPool.play(btnClickId, v, v, 1, 0, 1);
    }

    public void playCorrectSound() {
        float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumnCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float v = volumnCurrent / audioMaxVolumn;
        soundPool.play(clickCorrectId, v, v, 1, 0, 1);
    }

    public void playInCorrectLargeSound() {
        float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumnCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float v = volumnCurrent / audioMaxVolumn;
        soundPool.play(clickFailLargeId, v, v, 1, 0, 1);
    }

    public void playInCorrectSound() {
        float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumnCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float v = volumnCurrent / audioMaxVolumn;
        soundPool.play(clickFailId, v, v, 1, 0, 1);
    }

    public void release() {
        soundPool.release();
        soundPool = null;
    }
}
