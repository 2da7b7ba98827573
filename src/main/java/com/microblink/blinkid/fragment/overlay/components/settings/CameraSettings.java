/*
 * Mutable holder of eight camera options with default values, mirroring the fields that
 * ImmutableCameraSettings keeps as finals.
 */
package com.microblink.blinkid.fragment.overlay.components.settings;

import com.microblink.blinkid.hardware.camera.CameraType;
import com.microblink.blinkid.hardware.camera.VideoResolution;
import com.microblink.blinkid.view.AspectMode;
import com.microblink.blinkid.view.surface.SurfaceType;

public final class CameraSettings {

    public CameraType cameraType = CameraType.CAMERA_DEFAULT;
    /**
     * Autofocus, flash and torch all start disabled.
     */
    public boolean autoFocus = false;
    public AspectMode scaleMode = AspectMode.ASPECT_FILL;
    public float zoom = 1F;
    public SurfaceType surfaceType = SurfaceType.SURFACE_DEFAULT;
    public boolean flashEnabled = false;
    public boolean torchEnabled = false;
    public VideoResolution videoResolution = VideoResolution.VIDEO_RESOLUTION_DEFAULT;

}
