/*
 * Holds the same eight camera options as CameraSettings in final fields, set once during
 * construction and never reassigned. The only public constructor takes a ninth int that it drops
 * and then delegates to a private constructor, which copies each argument into its field
 * unchanged.
 */
package com.microblink.blinkid.fragment.overlay.components.settings;

import com.microblink.blinkid.hardware.camera.CameraType;
import com.microblink.blinkid.hardware.camera.VideoResolution;
import com.microblink.blinkid.view.AspectMode;
import com.microblink.blinkid.view.surface.SurfaceType;

public final class ImmutableCameraSettings {

    /**
     * The fields are public and final, so reads need no getters and any write after construction
     * fails to compile.
     */
    public final CameraType cameraType;
    public final boolean autoFocus;
    public final AspectMode scaleMode;
    public final float zoom;
    public final SurfaceType surfaceType;
    public final boolean flashEnabled;
    public final boolean torchEnabled;
    public final VideoResolution videoResolution;

    // the trailing int argument is ignored
    public ImmutableCameraSettings(final CameraType cameraType,
                                   final boolean autoFocus,
                                   final AspectMode scaleMode,
                                   final float zoom,
                                   final SurfaceType surfaceType,
                                   final boolean flashEnabled,
                                   final boolean torchEnabled,
                                   final VideoResolution videoResolution,
                                   final int ignored) {
        // Argument order must match the private constructor exactly: autoFocus, flashEnabled and
        // torchEnabled are all boolean, so swapping them would still compile and silently mix up
        // the settings.
        this(cameraType, autoFocus, scaleMode, zoom, surfaceType, flashEnabled, torchEnabled, videoResolution);
    }

    private ImmutableCameraSettings(final CameraType cameraType,
                                    final boolean autoFocus,
                                    final AspectMode scaleMode,
                                    final float zoom,
                                    final SurfaceType surfaceType,
                                    final boolean flashEnabled,
                                    final boolean torchEnabled,
                                    final VideoResolution videoResolution) {
        this.cameraType = cameraType;
        this.autoFocus = autoFocus;
        this.scaleMode = scaleMode;
        // Zoom is stored as given, with no range check here.
        this.zoom = zoom;
        this.surfaceType = surfaceType;
        this.flashEnabled = flashEnabled;
        this.torchEnabled = torchEnabled;
        this.videoResolution = videoResolution;
    }
}
