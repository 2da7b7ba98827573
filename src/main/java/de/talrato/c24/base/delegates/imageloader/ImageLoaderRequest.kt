package de.talrato.c24.base.delegates.imageloader

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Listener of a layered load: when the first request fails, the [uri] is requested once more with
 * [placeholder] as placeholder and error image, reporting to [onError] / [onSuccess]; a first
 * success runs only [onSuccessOnly].
 */
class ImageLoaderRequest(
    val imageLoader: CoilImageLoader,
    val uri: Uri?,
    val placeholder: Drawable?,
    val imageView: ImageView,
    val onError: (() -> Boolean)?,
    val onSuccess: (() -> Boolean)?,
    val onSuccessOnly: (() -> Boolean)?,
) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        val context = imageLoader.context
        // The second request reports through the plain forwarding listener rather than this
        // class, so a second failure calls onError and does not start another attempt.
        val retry = ImageRequest.Builder(context)
            .data(uri)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(ImageRequestCompletionListener(onError, onSuccess))
            .target(imageView)
            .build()
        Coil.imageLoader(context).enqueue(retry)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        onSuccessOnly?.invoke()
    }
}
