package com.microblink.blinkid.view;

import android.graphics.Rect;

/**
 * Stand-in for the ID-scanning SDK's CameraEventsAdapter (no registry serves the SDK): it hands camera events on to
 * the listener it wraps.
 * <p>
 * Lets a plain camera state listener serve as the camera view's camera events listener: every event it knows is
 * handed on, autofocus events as CameraEventsListener reports them.
 */
public final class CameraEventsAdapter implements CameraEventsListener {

    public final ExtendedCameraStateListener listener;

    public CameraEventsAdapter(ExtendedCameraStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCameraReset() {
        listener.onCameraReset();
    }

    @Override
    public void onError(Throwable throwable) {
        listener.onError(throwable);
    }

    @Override
    public void onCameraInactive() {
        listener.onCameraInactive();
    }

    @Override
    public void onCameraActive() {
        listener.onCameraActive();
    }

    @Override
    public void onCameraPreviewStarted() {
        listener.onCameraPreviewStarted();
    }

    @Override
    public void onFocusAreasChanged(Rect[] focusAreas) {
        listener.onFocusAreasChanged(focusAreas);
    }

    @Override
    public void onMeteringAreasChanged(Rect[] meteringAreas) {
        listener.onMeteringAreasChanged(meteringAreas);
    }
}
