package com.microblink.blinkid.fragment.overlay.blinkid;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.ScanOverlay;
import com.microblink.blinkid.recognition.RecognitionStatus;
import com.microblink.blinkid.view.recognition.ScanEventListener;

/**
 * Stand-in for the ID-scanning SDK's BlinkIdOverlayController (no registry serves the SDK; the tree's
 * {@code BlinkIdOverlay} drives the engine's renamed internals and stays out): the recognition engine is not rebuilt,
 * so it draws no reticle or instructions; it gives the camera view its recognizers and passes the end of a scan on
 * to the scan screen's listener.
 */
public class BlinkIdOverlayController extends ScanOverlay {

    public final RecognizerBundle recognizerBundle;

    public BlinkIdOverlayController(RecognizerBundle recognizerBundle, ScanEventListener listener) {
        super(listener);
        this.recognizerBundle = recognizerBundle;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getSoundResId() {
        return 0;
    }

    @Override
    public void onFragmentAttached(RecognizerRunnerFragment fragment) {
        super.onFragmentAttached(fragment);
        recognitionView.setRecognizerBundle(recognizerBundle);
    }

    @Override
    public void onScanningDone(RecognitionStatus recognitionStatus) {
        scanListener.onScanningDone(recognitionStatus);
    }
}
