/*
 * Plays a sound once through a SoundPool, and does nothing until both the pool and a sound id are
 * set.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.media.SoundPool;

public final class SoundPlayer {

    public SoundPool soundPool;

    public int soundId = -1;

    public final void play() {
        SoundPool soundPool = this.soundPool;
        int soundId = this.soundId;

        if (soundPool != null && soundId != -1) {
            // Full volume on both channels, priority 1, no loop and normal rate.
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }
}
