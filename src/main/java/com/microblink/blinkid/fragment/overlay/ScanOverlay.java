/*
 * Base for overlays that hook into a RecognizerRunnerFragment. onFragmentDetached stores the
 * fragment, installs this overlay's camera and lifecycle listeners on it and sets its layout from
 * getLayoutId. onFragmentAttached takes the fragment's recognition view and loads the subclass's
 * sound. From then on OverlayLifecycleListener keeps state current and calls the empty hooks
 * start, pause, resume, saveState and destroy, which subclasses override.
 */
package com.microblink.blinkid.fragment.overlay;

import android.app.AlertDialog;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.components.SoundPlayer;
import com.microblink.blinkid.fragment.overlay.components.TorchControl;
import com.microblink.blinkid.view.recognition.RecognitionView;
import com.microblink.blinkid.view.recognition.ScanEventListener;

public abstract class ScanOverlay implements OverlayListener {

    public RecognizerRunnerFragment fragment;
    public RecognitionView recognitionView;
    public final ScanEventListener scanListener;
    public AlertDialog dialog;
    /**
     * Stays DESTROYED until onCreate. OverlayCallbacks reads it to decide whether to show dialogs
     * at once and whether to set regions.
     */
    public LifecycleState2 state = LifecycleState2.DESTROYED;
    /**
     * Bound to the main looper. Everything queued on it is dropped in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SoundPlayer soundPlayer = new SoundPlayer();
    public TorchControl hintComponent = new TorchControl();

    public abstract int getLayoutId();

    public abstract int getSoundResId();

    public final OverlayCallbacks overlayCallbacks = new OverlayCallbacks(this);

    public final OverlayLifecycleListener lifecycleCallbacks = new OverlayLifecycleListener(this);

    public ScanOverlay(ScanEventListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public void onFragmentAttached(RecognizerRunnerFragment fragment) {
        recognitionView = fragment.recognitionView;
        FragmentActivity activity = fragment.getActivity();
        int soundResId = getSoundResId();
        // A sound resource id of 0 or less means no sound, so no pool is created here.
        if (soundResId > 0) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // Allows at most one stream, so this sound never plays over itself.
            soundPlayer.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
            soundPlayer.soundId = soundPlayer.soundPool.load(activity, soundResId, 1);
        }
    }

    @Override
    public final void onUnrecoverableError(Throwable throwable) {
        scanListener.onUnrecoverableError(throwable);
    }

    public void start() {

    }

    @Override
    public final void onFragmentDetached(RecognizerRunnerFragment fragment) {
        // The overlay receives camera and lifecycle callbacks only after this has run, because
        // these assignments are what connect it to the fragment.
        this.fragment = fragment;
        fragment.cameraListener = this.overlayCallbacks;
        fragment.lifecycleListener = this.lifecycleCallbacks;
        fragment.layoutId = getLayoutId();
    }

    @Override
    public void onOverlayHidden() {

    }

    public void destroy() {

    }

    public void pause() {

    }

    public void resume() {

    }

    public void saveState() {

    }
}
