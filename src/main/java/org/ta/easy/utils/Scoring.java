package org.ta.easy.utils;

import android.content.Context;
import android.media.MediaPlayer;

import org.ta.easy.R;

/**
 * Sound cues for order events: each method plays its raw sound once and releases the player when
 * it ends. MediaPlayer.create gives null when the sound cannot be opened; then nothing plays.
 */
public class Scoring {

    private final Context mContext;

    public Scoring(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The car has arrived at the pickup point. */
    public void carOnPos() {
        play(R.raw.car_on_pos);
    }

    /** The order was accepted and the car search started. */
    public void orderOk() {
        play(R.raw.order_ok);
    }

    /** A car was assigned to the order. */
    public void carOk() {
        play(R.raw.car_ok);
    }

    public void orderCancel() {
        play(R.raw.order_cancel);
    }

    /** The order was cancelled because no car was found. */
    public void NOcar() {
        play(R.raw.no_car);
    }

    private void play(int sound) {
        MediaPlayer player = MediaPlayer.create(mContext, sound);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
