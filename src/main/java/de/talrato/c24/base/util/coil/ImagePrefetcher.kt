package de.talrato.c24.base.util.coil

import android.content.Context
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.util.concurrent.atomic.AtomicInteger

/**
 * Simple class that prefetch a list of [images]
 * and notifies when all the images were tried to be downloaded by
 * calling the [onFinished] lambda with a boolean telling if the last
 * finished download succeeded
 */
class ImagePrefetcher(
    private val context: Context,
    private val images: List<String>,
    private val prefetchImageLoader: CoilSupport = CoilSupport(),
    internal val onFinished: (Boolean) -> Unit
) {

    /**
     * Atomic because every request's completion lambda increments this same counter.
     */
    internal val pendingCount: AtomicInteger = AtomicInteger()
    internal val totalCount = images.size

    init {
        // With no images no request would ever complete, so onFinished is called right away,
        // during construction.
        if (images.isEmpty()) {
            onFinished(true)
        } else {
            images.forEach { url ->
                val onFinished = PrefetchCompletionLambda(this)
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .allowConversionToBitmap(true)
                        .data(url)
                        .listener(listener = PrefetchListener(BooleanCallbackAdapter(onFinished)))
                        .build()
                )
            }
        }
    }
}
