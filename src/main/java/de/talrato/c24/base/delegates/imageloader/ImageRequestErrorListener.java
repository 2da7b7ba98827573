package de.talrato.c24.base.delegates.imageloader;

import coil.request.w;

import kotlin.jvm.functions.Function0;

/**
 * Unlike the no-argument variants, onError here receives the Throwable taken from errorResult.
 * onSuccess takes no argument, and cancellation calls neither.
 */
public final class ImageRequestErrorListener implements coil.request.j {
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public ImageRequestErrorListener(kotlin.jvm.functions.Function1 function1, Function0 function0) {
        this.onError = function1;
        this.onSuccess = function0;
    }

    @Override  // coil.request.j
    public void a(coil.request.k imageRequest, coil.request.f errorResult) {
        Throwable error = errorResult.c;
        this.onError.invoke(error);
    }

    @Override  // coil.request.j
    public void b(coil.request.k imageRequest, w successResult) {
        this.onSuccess.invoke();
    }

    @Override  // coil.request.j
    public void onCancel() {
    }
}
