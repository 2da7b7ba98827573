package de.talrato.c24.base.delegates.imageloader

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.widget.ImageView
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.ImagePaddingAction
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import java.io.File

/**
 * Every method loads into the given ImageView. The success and failure hooks differ per method;
 * the background and placeholder hooks return whether they consumed the event.
 */
interface ImageLoader {
    /**
     * [accessToken] is sent as the Authorization header; [onResourcePresent] runs on success.
     */
    fun loadUrl(
        url: String,
        accessToken: String,
        imageView: ImageView,
        onResourcePresent: (() -> Unit)?,
    )

    /**
     * The [textDrawable] is shown on error, and [provideBgCallback] sets the padding.
     */
    fun loadTextDrawable(
        uri: Uri?,
        textDrawable: TextDrawable?,
        imageView: ImageView,
        provideBgCallback: ImagePaddingAction?,
        onResourceReady: () -> Unit,
    )

    fun loadGraphic(rootBindingContext: Context, imageView: ImageView, graphicUrl: GraphicUrl?, placeholder: Int)

    /**
     * Only loadFile reports failure with an argument; its success hook takes none.
     */
    fun loadFile(
        imageFile: File?,
        imageView: ImageView,
        onError: ((Throwable?) -> Unit)?,
        onResourceReady: () -> Unit,
    )

    fun loadResource(imageView: ImageView, data: String?, placeholderResourceId: Int)

    fun loadPartnerLogo(
        imageUrl: String?,
        imageView: ImageView,
        removePlaceHolderCallback: (() -> Boolean)?,
        removeImageCallback: (() -> Boolean)?,
    )

    /**
     * The background changes come in as two separate hooks, one to show and one to clear.
     */
    fun loadLayered(
        uri: Uri?,
        imageView: ImageView,
        backgroundDrawable: LayerDrawable?,
        provideBgCallback: (() -> Boolean)?,
        clearBgCallback: (() -> Boolean)?,
    )

    fun loadPartnerDetail(
        imageUrl: String?,
        imageView: ImageView,
        fallbackCallback: (() -> Boolean)?,
        clearImageCallback: (() -> Boolean)?,
    )
}
