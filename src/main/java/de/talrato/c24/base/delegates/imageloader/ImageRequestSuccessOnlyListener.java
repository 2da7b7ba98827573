/*
 * Coil request listener that reports only success, through a no-argument callback. Errors and
 * cancellation are ignored.
 */
package de.talrato.c24.base.delegates.imageloader;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.jvm.functions.Function0;

public final class ImageRequestSuccessOnlyListener implements ImageRequest.Listener {
    public final kotlin.jvm.functions.Function0 onSuccess;

    public ImageRequestSuccessOnlyListener(Function0 function0) {
        this.onSuccess = function0;
    }

    @Override  // ImageRequest.Listener
    public void onError(ImageRequest imageRequest, ErrorResult errorResult) {
    }

    @Override  // ImageRequest.Listener
    public void onSuccess(ImageRequest imageRequest, SuccessResult successResult) {
        this.onSuccess.invoke();
    }

    @Override  // ImageRequest.Listener
    public void onCancel(ImageRequest imageRequest) {
    }
}
