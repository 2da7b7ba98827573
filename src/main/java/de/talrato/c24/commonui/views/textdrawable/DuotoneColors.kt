/*
 * Holds the color and 0 to 255 alpha for each of the two layers of a two-tone icon, defaulting to
 * opaque white.
 */
package de.talrato.c24.commonui.views.textdrawable

import android.graphics.Color

data class DuotoneColors(val firstLayerColor: Int = Color.WHITE,
                         val secondLayerColor: Int = Color.WHITE,
                         val firstLayerAlpha: Int = 255,
                         val secondLayerAlpha: Int = 255)
