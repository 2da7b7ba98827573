package de.talrato.c24.base.delegates.imageloader;

import coil.request.w;

import kotlin.jvm.functions.Function0;

/**
 * Error and success each call their no-argument callback, discarding the request and result.
 * Cancellation calls neither callback.
 */
public final class ImageRequestCompletionListener implements coil.request.j {
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public ImageRequestCompletionListener(Function0 function0, Function0 function02) {
        this.onError = function0;
        this.onSuccess = function02;
    }

    @Override  // coil.request.j
    public void a(coil.request.k imageRequest, coil.request.f errorResult) {
        this.onError.invoke();
    }

    @Override  // coil.request.j
    public void b(coil.request.k imageRequest, w successResult) {
        this.onSuccess.invoke();
    }

    @Override  // coil.request.j
    public void onCancel() {
    }
}
