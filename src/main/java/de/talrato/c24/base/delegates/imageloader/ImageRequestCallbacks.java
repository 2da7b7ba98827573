/*
 * Adapts Coil's ImageRequest.Listener to two no-argument Kotlin callbacks: onError runs on failure
 * and onSuccess on success. Neither receives the request or result, and cancellation calls
 * neither.
 */
package de.talrato.c24.base.delegates.imageloader;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.jvm.functions.Function0;

public final class ImageRequestCallbacks implements ImageRequest.Listener {
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public ImageRequestCallbacks(Function0 function0, Function0 function02) {
        this.onError = function0;
        this.onSuccess = function02;
    }

    @Override  // ImageRequest.Listener
    public void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        this.onError.invoke();
    }

    @Override  // ImageRequest.Listener
    public void onSuccess(ImageRequest imageRequest, SuccessResult successResult) {
        this.onSuccess.invoke();
    }

    @Override  // ImageRequest.Listener
    public void onCancel(ImageRequest imageRequest) {
    }
}
