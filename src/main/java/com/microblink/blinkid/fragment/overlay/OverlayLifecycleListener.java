/*
 * Maps fragment lifecycle callbacks onto the ScanOverlay's state field and its overridable hooks.
 * Create and stop set CREATED, start and pause set STARTED, resume sets RESUMED and destroy sets
 * DESTROYED. OverlayCallbacks checks this state before it shows dialogs or sets regions. Resume
 * also shows any error dialog that onError had to defer. Destroy releases the sound, clears queued
 * handler work and detaches the fragment before it calls the destroy hook.
 */
package com.microblink.blinkid.fragment.overlay;

import android.media.SoundPool;

import com.microblink.blinkid.fragment.LifecycleListener;
import com.microblink.blinkid.fragment.overlay.components.SoundPlayer;

public final class OverlayLifecycleListener implements LifecycleListener {

    public final ScanOverlay overlay;

    public OverlayLifecycleListener(ScanOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onViewReady() {
        overlay.start();
    }

    @Override
    public final void onCreate() {
        overlay.state = LifecycleState2.CREATED;
    }

    @Override
    public final void onDestroy() {
        overlay.state = LifecycleState2.DESTROYED;
        SoundPlayer soundPlayer = overlay.soundPlayer;
        SoundPool soundPool = soundPlayer.soundPool;
        if (soundPool != null) {
            // An IllegalStateException from release is ignored so that the rest of teardown still
            // runs. The pool and the sound id are reset together afterwards.
            try {
                soundPool.release();
            } catch (IllegalStateException ignored) {
            }
            soundPlayer.soundPool = null;
            soundPlayer.soundId = -1;
        }
        overlay.fragment = null;
        // A null token removes every pending callback and message from the main-looper handler, so
        // nothing posted earlier runs against the torn-down overlay.
        overlay.handler.removeCallbacksAndMessages(null);
        overlay.destroy();
    }

    @Override
    public final void onPause() {
        overlay.state = LifecycleState2.STARTED;
        overlay.pause();
    }

    @Override
    public final void onResume() {
        overlay.state = LifecycleState2.RESUMED;
        // A dialog deferred by onError is shown once and cleared, and this happens before the
        // subclass resume hook runs.
        if (overlay.dialog != null) {
            overlay.dialog.show();
            overlay.dialog = null;
        }
        overlay.resume();
    }

    @Override
    public final void onSaveInstanceState() {
        overlay.saveState();
    }

    @Override
    public final void onStart() {
        overlay.state = LifecycleState2.STARTED;
    }

    @Override
    public final void onStop() {
        overlay.state = LifecycleState2.CREATED;
    }
}
