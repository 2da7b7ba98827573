/*
 * Implements ImageLoader on top of Coil by turning each load call into an ImageRequest that
 * targets an ImageView and is queued to run asynchronously. Two loaders are in use. loadUrl and
 * loadTextDrawable go through the private coilLoader, which is built around the supplied
 * OkHttpClient. The other methods use the app-wide Coil loader, reached through
 * context.imageLoader or Coil.imageLoader. Where a method takes callbacks, they are handed to Coil
 * inside listener objects rather than called directly.
 */
package de.talrato.c24.base.delegates.imageloader

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.widget.ImageView
import coil.Coil
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import de.c24.bankapp.R
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.ImagePaddingAction
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import okhttp3.OkHttpClient
import java.io.File

class CoilImageLoader(
    internal val context: Context,
    val okHttpClient: OkHttpClient
) : ImageLoader {
    /**
     * Coil receives the client through CoilLoaderProvider, a function that returns okHttpClient,
     * rather than the client object itself.
     */
    private val coilLoader = coil.ImageLoader.Builder(context).apply {
        okHttpClient(CoilLoaderProvider(this@CoilImageLoader))
    }.build()

    override fun loadUrl(
        url: String,
        accessToken: String,
        imageView: ImageView,
        onResourcePresent: (() -> Unit)?
    ) {
        // The token is sent as the Authorization header exactly as given, so any scheme prefix
        // must already be part of accessToken; onResourcePresent runs only on success.
        val request = ImageRequest.Builder(context)
            .data(url)
            .setHeader("Authorization", accessToken)
            .listener(onSuccess = { _, _ -> onResourcePresent?.invoke() })
            .target(imageView)
            .build()

        coilLoader.enqueue(request)
    }

    override fun loadGraphic(rootBindingContext: Context, imageView: ImageView, graphicUrl: GraphicUrl?, placeholder: Int) {
        // A non-null graphic is resolved to a density-specific URL, and the placeholder is shown
        // both while loading and on failure.
        if (graphicUrl != null) {
            val request = ImageRequest.Builder(rootBindingContext)
                .data(
                    ImageUrlResolver.resolveUrl(
                        graphicUrl,
                        rootBindingContext
                    )
                )
                .placeholder(placeholder)
                .error(placeholder)
                .target(imageView)
                .build()
            // The request is built with rootBindingContext but queued on the app-wide loader from
            // this.context, not on coilLoader.
            this.context.imageLoader.enqueue(request)
        } else {
            // Without a graphic, the placeholder resource itself is loaded as the image.
            Coil.imageLoader(imageView.context)
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(placeholder)
                        .target(imageView)
                        .build()
                )
        }
    }

    override fun loadFile(
        imageFile: File?,
        imageView: ImageView,
        onError: ((Throwable?) -> Unit)?,
        onResourceReady: () -> Unit
    ) {
        // onError and onResourceReady are handed to ImageRequestErrorListener, and the request
        // runs on the app-wide loader.
        val request = ImageRequest.Builder(this.context)
            .data(imageFile)
            .listener(ImageRequestErrorListener(onError, onResourceReady))
            .target(imageView)
            .build()

        this.context.imageLoader.enqueue(request)
    }

    /**
     * Coil interprets the data string itself, and the placeholder resource covers both the loading
     * and the failure states.
     */
    override fun loadResource(imageView: ImageView, data: String?, placeholderResourceId: Int) {
        Coil.imageLoader(imageView.context)
            .enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(data)
                    .target(imageView)
                    .placeholder(placeholderResourceId)
                    .error(placeholderResourceId)
                    .build()
            )
    }

    override fun loadPartnerLogo(
        imageUrl: String?,
        imageView: ImageView,
        removePlaceHolderCallback: (() -> Boolean)?,
        removeImageCallback: (() -> Boolean)?
    ) {
        // Partner logos fall back to a fixed drawable on error, while both callbacks go to
        // ImageRequestSuccessListener.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .listener(
                ImageRequestSuccessListener(
                    removePlaceHolderCallback,
                    removeImageCallback
                )
            )
            .target(imageView)
            .error(R.drawable.cashback_partner_fallback)
            .build()
        context.imageLoader.enqueue(request)
    }

    override fun loadPartnerDetail(
        imageUrl: String?,
        imageView: ImageView,
        fallbackCallback: (() -> Boolean)?,
        clearImageCallback: (() -> Boolean)?
    ) {
        // Unlike loadPartnerLogo, no error drawable is set here, so any fallback rests on
        // ImageRequestCallbacks.
        val request = ImageRequest.Builder(context).data(imageUrl)
            .listener(
                ImageRequestCallbacks(
                    fallbackCallback,
                    clearImageCallback
                )
            )
            .target(imageView)
            .build()
        context.imageLoader.enqueue(request)
    }

    override fun loadLayered(
        uri: Uri?,
        imageView: ImageView,
        backgroundDrawable: LayerDrawable?,
        provideBgCallback: (() -> Boolean)?,
        clearBgCallback: (() -> Boolean)?
    ) {
        // With the memory cache disabled, every call decodes the image again instead of reusing an
        // in-memory bitmap; the background drawable serves as both placeholder and error image.
        Coil.imageLoader(imageView.context)
            .enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(uri)
                    .target(imageView)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .listener(
                        ImageLoaderRequest(
                            this,
                            uri,
                            backgroundDrawable,
                            imageView,
                            provideBgCallback,
                            clearBgCallback,
                            clearBgCallback
                        )
                    )
                    .placeholder(backgroundDrawable)
                    .error(backgroundDrawable)
                    .build()
            )
    }

    override fun loadTextDrawable(
        uri: Uri?,
        textDrawable: TextDrawable?,
        imageView: ImageView,
        provideBgCallback: ImagePaddingAction?,
        onResourceReady: () -> Unit
    ) {
        // A missing or failed image is replaced by textDrawable, and the callbacks go to
        // ImageRequestDoneListener.
        val request = ImageRequest.Builder(this.context)
            .data(uri)
            .listener(
                ImageRequestDoneListener(
                    provideBgCallback,
                    onResourceReady
                )
            )
            .target(imageView)
            .error(textDrawable)
            .build()

        // Like loadUrl, this request is queued on coilLoader, so it goes through the supplied
        // OkHttpClient.
        coilLoader.enqueue(request)
    }
}
