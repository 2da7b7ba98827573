/*
 * Coil request listener that retries a failed load once. When the first request fails, it builds a
 * second request for the stored uri with the placeholder as both placeholder and error drawable,
 * targets the same view, and enqueues it on Coil's shared loader. The outcome of that retry goes
 * to onError or onSuccess through an ImageRequestCompletionListener. A first-try success calls
 * only onSuccessOnly, and cancellation calls nothing.
 */
package de.talrato.c24.base.delegates.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import coil.Coil;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderRequest implements ImageRequest.Listener {
    /**
     * Only its context is read, to build and enqueue the retry.
     */
    public final CoilImageLoader imageLoader;
    public final Uri uri;
    public final Drawable placeholder;
    public final ImageView imageView;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onSuccess;
    /**
     * Runs only when the first request succeeds, whereas onSuccess runs only after a successful
     * retry. For example, if the first load fails and the retry succeeds, onSuccess runs and
     * onSuccessOnly never does.
     */
    public final kotlin.jvm.functions.Function0 onSuccessOnly;

    public ImageLoaderRequest(CoilImageLoader coilImageLoader, Uri uri, Drawable drawable, ImageView imageView, Function0 function0, Function0 function02, Function0 function03) {
        this.imageLoader = coilImageLoader;
        this.uri = uri;
        this.placeholder = drawable;
        this.imageView = imageView;
        this.onError = function0;
        this.onSuccess = function02;
        this.onSuccessOnly = function03;
    }

    @Override  // ImageRequest.Listener
    public void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        Context context = this.imageLoader.context;
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(this.uri);
        Drawable placeholder = this.placeholder;
        imageRequestBuilder.placeholder(placeholder);
        // The placeholder also serves as the error drawable, so if the retry fails the view keeps
        // showing the placeholder.
        imageRequestBuilder.error(placeholder);
        kotlin.jvm.functions.Function0 onError = this.onError;
        kotlin.jvm.functions.Function0 onSuccess = this.onSuccess;
        // The retry uses a plain completion listener rather than this class, so a second failure
        // ends in onError instead of a further retry.
        ImageRequestCompletionListener listener = new ImageRequestCompletionListener(onError, onSuccess);
        imageRequestBuilder.listener(listener);
        imageRequestBuilder.target(this.imageView);
        ImageRequest imageRequest2 = imageRequestBuilder.build();
        // The retry goes to Coil's singleton loader for the context, not to the CoilImageLoader
        // itself.
        Coil.imageLoader(this.imageLoader.context).enqueue(imageRequest2);
    }

    @Override  // ImageRequest.Listener
    public void onSuccess(ImageRequest imageRequest, SuccessResult successResult) {
        this.onSuccessOnly.invoke();
    }

    @Override  // ImageRequest.Listener
    public void onCancel(ImageRequest imageRequest) {
    }
}
