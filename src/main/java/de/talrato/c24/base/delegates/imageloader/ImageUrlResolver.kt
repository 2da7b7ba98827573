/*
 * A stateless helper that CoilImageLoader.loadGraphic calls to turn a GraphicUrl into the absolute
 * address it loads.
 */
package de.talrato.c24.base.delegates.imageloader

import android.content.Context
import android.util.DisplayMetrics
import de.talrato.c24.base.data.GraphicUrl

object ImageUrlResolver {

    /**
     * Picks the image variant matching the screen density and prefixes it with the image host.
     */
    fun resolveUrl(graphicsUrl: GraphicUrl, context: Context): String? {
        val densityDpi = context.resources?.displayMetrics?.densityDpi
        // The thresholds are checked from highest down, so the first match wins; for example, 420
        // dpi is below XXHIGH (480) but at least XHIGH (320), which selects xhdpi.
        var url = when {
            densityDpi == null -> null
            densityDpi >= DisplayMetrics.DENSITY_XXXHIGH -> graphicsUrl.xxxhdpi
            densityDpi >= DisplayMetrics.DENSITY_XXHIGH -> graphicsUrl.xxhdpi
            densityDpi >= DisplayMetrics.DENSITY_XHIGH -> graphicsUrl.xhdpi
            densityDpi >= DisplayMetrics.DENSITY_HIGH -> graphicsUrl.hdpi
            densityDpi >= DisplayMetrics.DENSITY_MEDIUM -> graphicsUrl.mdpi
            else -> graphicsUrl.svg
        }
        // An empty or missing variant, including the null produced when there are no resources,
        // falls back to svg whenever svg is non-null.
        if (url.isNullOrEmpty() && graphicsUrl.svg != null) {
            url = graphicsUrl.svg
        }
        // The host is prefixed only when url is non-null, so with no usable variant and no svg the
        // result is null.
        return url?.let { "https://img.example/" + url }
    }
}
