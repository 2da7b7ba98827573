package de.talrato.c24.base.delegates.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import coil.request.w;

import kotlin.jvm.functions.Function0;

/**
 * Runs a fallback when the first load fails. It builds a second request for uri into the same
 * imageView, using placeholder, and passes it on with imageLoader.context.
 */
public final class ImageLoaderRequest implements coil.request.j {
    public final CoilImageLoader imageLoader;
    public final Uri uri;
    public final Drawable placeholder;
    public final ImageView imageView;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onSuccess;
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

    @Override  // coil.request.j
    public void a(coil.request.k imageRequest, coil.request.f errorResult) {
        Context context = this.imageLoader.context;
        coil.request.i imageRequestBuilder = new coil.request.i(context);
        imageRequestBuilder.c = this.uri;
        Drawable placeholder = this.placeholder;
        imageRequestBuilder.E = placeholder;
        imageRequestBuilder.D = 0;
        imageRequestBuilder.G = placeholder;
        imageRequestBuilder.F = 0;
        kotlin.jvm.functions.Function0 onError = this.onError;
        kotlin.jvm.functions.Function0 onSuccess = this.onSuccess;
        // The second request reports through this plain forwarding listener rather than this
        // class, so a second failure calls onError and does not start another attempt.
        ImageRequestCompletionListener listener = new ImageRequestCompletionListener(onError, onSuccess);
        imageRequestBuilder.e_3 = listener;
        imageRequestBuilder.c(this.imageView);
        coil.request.k imageRequest2 = imageRequestBuilder.a();
        coil.a_2.a(this.imageLoader.context).c(imageRequest2);
    }

    @Override  // coil.request.j
    public void b(coil.request.k imageRequest, w successResult) {
        // onSuccessOnly runs only when the first request succeeds. A success of the fallback
        // request calls onSuccess instead.
        this.onSuccessOnly.invoke();
    }

    @Override  // coil.request.j
    public void onCancel() {
    }
}
