package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.secured.QuadView;
import com.microblink.blinkid.util.Logger2;
import com.microblink.blinkid.view.OrientationDispatchingView;

/**
 * Stand-in for the ID-scanning SDK's RecognitionView (no registry serves the SDK): the recognition engine is not
 * rebuilt; it keeps the bundle, callbacks and pause state, but no recognizer runs on camera frames, so no result or
 * metadata comes.
 * <p>
 * The camera view that runs the recognizers of its bundle on the camera frames, with the views of the overlay on
 * top. Scanning can be paused and resumed; the recognizers can be swapped while the view runs.
 */
public class RecognitionView extends OrientationDispatchingView {

    public final RunnerSettings runnerSettings = new RunnerSettings();

    /** the same settings as runnerSettings: the camera side of them */
    public final RunnerSettings cameraSettings = runnerSettings;

    public RecognizerBundle recognizerBundle;

    public MetadataCallbacks metadataCallbacks = new MetadataCallbacks();

    public HighResFrameListener highResFrameCallback;

    public ScanResultListener scanResultListener;

    public boolean scanningPaused;

    public Orientation initialOrientation;

    public RecognitionView(Context context) {
        super(context);
    }

    public RecognitionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecognizerBundle(RecognizerBundle bundle) {
        this.recognizerBundle = bundle;
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    /**
     * Swaps the recognizers while the view runs; scanning goes on with the new bundle.
     */
    public void reconfigureRecognizers(RecognizerBundle bundle) {
        if (lifecycleState == com.microblink.blinkid.view.LifecycleState2.DESTROYED) {
            throw new IllegalStateException("Cannot reconfigure recognizers of a destroyed view");
        }
        Logger2.logDebug(this, "Reconfiguring recognizers");
        this.recognizerBundle = bundle;
    }

    public void setMetadataCallbacks(MetadataCallbacks callbacks) {
        this.metadataCallbacks = callbacks == null ? new MetadataCallbacks() : callbacks;
    }

    public void setScanResultListener(ScanResultListener listener) {
        this.scanResultListener = listener;
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
        runnerSettings.highResFrameCaptureEnabled = enabled;
    }

    public void pauseScanning() {
        scanningPaused = true;
    }

    /**
     * @param resetState whether the recognizers start over (forgetting what earlier frames gave)
     */
    public void resumeScanning(boolean resetState) {
        Logger2.logDebug(this, "Resuming scanning, reset state: {}", resetState);
        scanningPaused = false;
    }

    /**
     * Adds a view of the overlay on top of the camera preview; a rotatable one turns with the device.
     */
    public void addOverlayView(View view, boolean rotatable) {
        addChildView(view, rotatable);
    }

    /**
     * Adds a quad view (the outline of what is detected) over the camera preview; it keeps the host orientation.
     */
    public void addQuadView(QuadView quadView) {
        if (quadView != null) {
            addChildView(quadView, false);
        }
    }

    /**
     * The device orientation when the view was created: the current one, else the one of the host screen.
     */
    public Orientation getInitialOrientation() {
        if (initialOrientation == null) {
            initialOrientation = currentOrientation != null ? currentOrientation : orientationOf(hostScreenOrientation);
        }
        return initialOrientation;
    }

    private static Orientation orientationOf(int screenOrientation) {
        switch (screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return Orientation.ORIENTATION_LANDSCAPE_RIGHT;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return Orientation.ORIENTATION_LANDSCAPE_LEFT;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return Orientation.ORIENTATION_PORTRAIT_UPSIDE;
            default:
                return Orientation.ORIENTATION_PORTRAIT;
        }
    }
}
