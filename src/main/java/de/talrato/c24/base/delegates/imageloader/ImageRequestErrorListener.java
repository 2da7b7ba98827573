/*
 * Adapts Coil's ImageRequest.Listener so that a failure hands the error to a one-argument callback
 * and a success calls a no-argument one; cancellation calls neither.
 */
package de.talrato.c24.base.delegates.imageloader;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.jvm.functions.Function0;

public final class ImageRequestErrorListener implements ImageRequest.Listener {
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public ImageRequestErrorListener(kotlin.jvm.functions.Function1 function1, Function0 function0) {
        this.onError = function1;
        this.onSuccess = function0;
    }

    @Override  // ImageRequest.Listener
    public void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        // The Throwable from Coil's ErrorResult is the only detail forwarded; the request and
        // result objects themselves are not passed on.
        Throwable error = errorResult.getThrowable();
        this.onError.invoke(error);
    }

    @Override  // ImageRequest.Listener
    public void onSuccess(ImageRequest imageRequest, SuccessResult successResult) {
        this.onSuccess.invoke();
    }

    @Override  // ImageRequest.Listener
    public void onCancel(ImageRequest imageRequest) {
    }
}
