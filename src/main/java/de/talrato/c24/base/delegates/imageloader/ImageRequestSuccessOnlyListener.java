package de.talrato.c24.base.delegates.imageloader;

import coil.request.w;

import kotlin.jvm.functions.Function0;

/**
 * Only success is reported. Errors and cancellation are ignored, so the caller gets no signal when
 * loading fails.
 */
public final class ImageRequestSuccessOnlyListener implements coil.request.j {
    public final kotlin.jvm.functions.Function0 onSuccess;

    public ImageRequestSuccessOnlyListener(Function0 function0) {
        this.onSuccess = function0;
    }

    @Override  // coil.request.j
    public void a(coil.request.k imageRequest, coil.request.f errorResult) {
    }

    @Override  // coil.request.j
    public void b(coil.request.k imageRequest, w successResult) {
        this.onSuccess.invoke();
    }

    @Override  // coil.request.j
    public void onCancel() {
    }
}
