/*
 * Plays a raw audio resource once through a new MediaPlayer made on each playRawAudio call, and
 * releases that player and clears the field when playback completes.
 */
package com.app;

import android.media.MediaPlayer;

import com.alraRix.BaseApplication;

public class AudioPlayerInRaw {
    public MediaPlayer player;

    private void play(int id) {
        try {
            this.stop();
            this.player = MediaPlayer.create(BaseApplication.getAppContext(), id);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stop();
                }
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playRawAudio(int resId) {
        AudioPlayerInRaw audioPlayerInRaw = new AudioPlayerInRaw();
        audioPlayerInRaw.play(resId);
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
