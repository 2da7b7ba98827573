/*
 * Holds overlay settings in public mutable fields, pre-filled with defaults for a given recognizer
 * bundle. The defaults are camera values copied from a fresh CameraSettings, high-res capture off,
 * failure dialogs, MRZ detection and reticle on, animated-dot feedback, and the shared second-side
 * timeout. Only the bundle is final.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import androidx.annotation.NonNull;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.fragment.overlay.blinkid.settings.options.SettingOption;
import com.microblink.blinkid.fragment.overlay.components.settings.CameraSettings;
import com.microblink.blinkid.fragment.overlay.components.settings.ImmutableCameraSettings;
import com.microblink.blinkid.image.ImageOptions;
import com.microblink.blinkid.image.ImageSource;
import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

public final class OverlaySettings implements SettingOption {
    public ImageOptions imageOptions;
    public ImageSource imageFormat;
    public int orientation;
    public int style;
    public boolean showStatusText;
    public final RecognizerBundle recognizerBundle;
    public ImmutableCameraSettings componentSettings;
    public boolean highResFrameCapture;
    public boolean showCheckFailureDialogs;
    public OcrResultDisplayMode feedbackStyle;
    public boolean showMrzDetection;
    public boolean showReticle;
    public long secondSideTimeoutMs;
    public long reticleTimeoutMs;

    /**
     * Fields not set here keep Java defaults: imageOptions and imageFormat are null, orientation
     * and style are 0, and showStatusText is false.
     */
    public OverlaySettings(@NonNull RecognizerBundle bundle) {
        this.recognizerBundle = bundle;
        CameraSettings builder = new CameraSettings();
        // The camera settings start from a new CameraSettings builder's values, copied field by
        // field.
        this.componentSettings = new ImmutableCameraSettings(builder.cameraType, builder.autoFocus,
                builder.scaleMode, builder.zoom, builder.surfaceType, builder.flashEnabled,
                builder.torchEnabled, builder.videoResolution, 0);
        this.highResFrameCapture = false;
        this.showCheckFailureDialogs = true;
        this.feedbackStyle = OcrResultDisplayMode.ANIMATED_DOTS;
        this.showMrzDetection = true;
        this.showReticle = true;
        // This comes to 17000 ms through OverlayConfig's constant, and the reticle timeout below
        // is 12 s.
        this.secondSideTimeoutMs = OverlayConfig.DEFAULT_SECOND_SIDE_TIMEOUT_MS;
        this.reticleTimeoutMs = 12000L;
    }
}
