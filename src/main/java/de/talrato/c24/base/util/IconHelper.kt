/*
 * Turns an action's icon data into one icon string and draws that string into an ImageView.
 * resolveIconSource returns either an image URL picked for the screen density or a font-icon code.
 * loadIcon tells the two apart by URL validity. It loads URLs through the ImageLoader with a
 * font-icon placeholder and draws codes directly as text.
 */
package de.talrato.c24.base.util

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isPreAuthType
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable

/**
 * Logic for resolving and loading icons.
 */
object IconHelper {

    /**
     * Resolves the icon source for an action based on available data.
     */
    @JvmStatic
    fun resolveIconSource(
        context: Context,
        icons: Map<String, String>?,
        fallbackIcon: String?,
        type: SingleTransactionType?
    ): String? {
        val densityDpi = context.resources.displayMetrics.densityDpi
        // Pick the icon for the screen's density bucket
        val bestIconRaw = when {
            // Buckets are inclusive ranges. For example, densityDpi 280 falls in 241..320 and
            // picks the xhdpi entry, while anything below 120 or above 480 uses xxxhdpi.
            densityDpi in 120..160 -> icons?.get("mdpi")
            densityDpi in 161..240 -> icons?.get("hdpi")
            densityDpi in 241..320 -> icons?.get("xhdpi")
            densityDpi in 321..480 -> icons?.get("xxhdpi")
            else -> icons?.get("xxxhdpi")
        }

        // An empty string counts as missing, and a value that is not a valid URL is prefixed with
        // the icon host.
        val bestIcon = bestIconRaw?.takeIf { it.isNotEmpty() }?.let { raw ->
            if (!URLUtil.isValidUrl(raw)) {
                "https://icons.example/$raw"
            } else {
                raw
            }
        }

        return if (bestIcon == null) {
            // An explicit fallback wins; otherwise pre-auth types get the clock code and every
            // other case, including a null type, gets the exchange code.
            fallbackIcon ?: if (type != null && type.isPreAuthType()) {
                FontAwesomeIcon.CLOCK.code
            } else {
                FontAwesomeIcon.EXCHANGE.code
            }
        } else {
            bestIcon
        }
    }

    /**
     * Loads an icon into an ImageView.
     */
    @JvmStatic
    fun loadIcon(
        icon: String,
        fallbackIcon: FontAwesomeIcon,
        imageLoader: ImageLoader,
        imageView: ImageView,
        colorId: Int
    ) {
        // URL icons fill the view without padding while a font-icon drawable stands in; any other
        // string is drawn as a font-icon code with 16 px padding.
        if (URLUtil.isValidUrl(icon)) {
            imageView.setPadding(0, 0, 0, 0)

            // Forces the https scheme whatever scheme the URL had.
            val iconUri = Uri.parse(icon).buildUpon().scheme("https").build()

            val textDrawable = TextDrawable(imageView.context).apply {
                setFontAwesomeIcon(
                    12f,
                    ContextCompat.getColor(imageView.context, colorId),
                    FontAwesomeStyle.LIGHT,
                    fallbackIcon.code
                )
            }

            imageLoader.loadTextDrawable(
                iconUri,
                textDrawable,
                imageView,
                ImagePaddingAction(imageView),
            ) { false }
        } else {
            imageView.setPadding(16, 16, 16, 16)
            val textDrawable = TextDrawable(imageView.context).apply {
                setLightIcon(
                    ContextCompat.getColor(imageView.context, colorId),
                    icon
                )
            }
            imageView.setImageDrawable(textDrawable)
        }
    }
}
