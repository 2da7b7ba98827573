/*
 * Holds every option the overlay reads as final fields: the recognizer bundle, camera settings,
 * image options, feedback and dialog switches, orientation, style and two timeouts. The public
 * constructor takes an extra flags argument and forwards the rest to the private one, which only
 * assigns fields.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.fragment.overlay.components.settings.ImmutableCameraSettings;
import com.microblink.blinkid.image.ImageOptions;
import com.microblink.blinkid.image.ImageSource;
import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

import java.util.concurrent.TimeUnit;

public final class OverlayConfig {
    /**
     * 17 seconds, that is 17000 ms; OverlaySettings uses it as its default second-side timeout.
     */
    public static final long DEFAULT_SECOND_SIDE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(17L);
    public final ImmutableCameraSettings componentSettings;
    public final RecognizerBundle recognizerBundle;
    public final ImageOptions imageOptions;
    /**
     * Given to the recognizer selector as its image source in the BlinkIdOverlay constructor.
     */
    public final ImageSource imageFormat;
    /**
     * Turns on high-res capture on the view in onCreated, and in onScanningDone chooses a frame
     * capture instead of the delayed ScanDoneTask.
     */
    public final boolean highResFrameCapture;
    public final int orientation;
    public final int style;
    /**
     * When true, onScanningDone checks results for a Failed status and shows a dialog instead of
     * finishing.
     */
    public final boolean showCheckFailureDialogs;
    /**
     * STATIC_CHARS and ANIMATED_DOTS select a feedback view; any other mode shows none.
     */
    public final OcrResultDisplayMode feedbackStyle;
    public final boolean showMrzDetection;
    public final boolean showStatusText;
    public final boolean showReticle;
    /**
     * Delay before the rescan task on the second side; 0 disables that timer.
     */
    public final long secondSideTimeoutMs;
    /**
     * Handed to ReticleUi only when the controller provides a reticle view.
     */
    public final long reticleTimeoutMs;

    // The trailing flags argument is not used
    public OverlayConfig(int style, ImmutableCameraSettings componentSettings,
            RecognizerBundle recognizerBundle, ImageOptions imageOptions,
            ImageSource imageFormat, boolean highResFrameCapture, int orientation, boolean showCheckFailureDialogs,
            OcrResultDisplayMode feedbackStyle, boolean showMrzDetection, boolean showStatusText, boolean showReticle,
            long secondSideTimeoutMs, long reticleTimeoutMs, int flags) {
        this(style, componentSettings, recognizerBundle, imageOptions, imageFormat, highResFrameCapture, orientation,
                showCheckFailureDialogs, feedbackStyle, showMrzDetection, showStatusText, showReticle,
                secondSideTimeoutMs, reticleTimeoutMs);
    }

    /**
     * Assigns each argument as given with no validation, so null references and negative timeouts
     * are stored unchanged.
     */
    private OverlayConfig(int style, ImmutableCameraSettings componentSettings,
            RecognizerBundle recognizerBundle, ImageOptions imageOptions,
            ImageSource imageFormat, boolean highResFrameCapture, int orientation, boolean showCheckFailureDialogs,
            OcrResultDisplayMode feedbackStyle, boolean showMrzDetection, boolean showStatusText, boolean showReticle,
            long secondSideTimeoutMs, long reticleTimeoutMs) {
        this.componentSettings = componentSettings;
        this.recognizerBundle = recognizerBundle;
        this.imageOptions = imageOptions;
        this.imageFormat = imageFormat;
        this.highResFrameCapture = highResFrameCapture;
        this.orientation = orientation;
        this.style = style;
        this.showCheckFailureDialogs = showCheckFailureDialogs;
        this.feedbackStyle = feedbackStyle;
        this.showMrzDetection = showMrzDetection;
        this.showStatusText = showStatusText;
        this.showReticle = showReticle;
        this.secondSideTimeoutMs = secondSideTimeoutMs;
        this.reticleTimeoutMs = reticleTimeoutMs;
    }
}
