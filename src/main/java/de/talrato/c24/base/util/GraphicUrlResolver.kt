/*
 * Picks the density-specific URL from a GraphicUrl that fits the device's screen density.
 */
package de.talrato.c24.base.util

import android.content.Context
import android.util.DisplayMetrics
import de.talrato.c24.base.data.GraphicUrl

class GraphicUrlResolver(
    private val context: Context
) {
    fun getUrlForDensity(url: GraphicUrl?): String? {
        val densityDpi = context.resources?.displayMetrics?.densityDpi
        val urlForDensity = densityDpi?.let {
            // The highest bucket at or below the device density wins. For example, 420 dpi is
            // below XXHIGH (480) but at least XHIGH (320), so xhdpi is used. A null url or unknown
            // density gives null.
            when {
                densityDpi >= DisplayMetrics.DENSITY_XXXHIGH -> url?.xxxhdpi
                densityDpi >= DisplayMetrics.DENSITY_XXHIGH -> url?.xxhdpi
                densityDpi >= DisplayMetrics.DENSITY_XHIGH -> url?.xhdpi
                densityDpi >= DisplayMetrics.DENSITY_HIGH -> url?.hdpi
                else -> url?.mdpi
            }
        }
        return urlForDensity
    }
}
