package com.microblink.blinkid.view;

import android.graphics.Rect;

/**
 * Stand-in for the ID-scanning SDK's CameraEventsListener (no registry serves the SDK): an interface only.
 * <p>
 * A camera state listener that is also told about autofocus. The focus areas of a started autofocus are the areas
 * the camera focuses on, so they are reported as changed focus areas (in view coordinates).
 */
public interface CameraEventsListener extends ExtendedCameraStateListener {

    default void onFocusFailed() {
    }

    default void onFocusStarted(Rect[] rects) {
        onFocusAreasChanged(rects);
    }

    default void onFocusStopped(Rect[] rects) {
    }
}
