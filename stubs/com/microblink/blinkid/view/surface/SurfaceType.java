package com.microblink.blinkid.view.surface;

/**
 * Stand-in for the ID-scanning SDK's SurfaceType (no registry serves the SDK): the values that the app's code names.
 * <p>
 * The kind of view the camera preview is drawn on.
 */
public enum SurfaceType {
    /** the camera view's own choice */
    SURFACE_DEFAULT,
    SURFACE_SURFACE_VIEW,
    SURFACE_TEXTURE_VIEW
}
