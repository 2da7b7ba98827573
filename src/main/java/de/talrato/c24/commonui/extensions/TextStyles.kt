package de.talrato.c24.commonui.extensions

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import de.c24.bankapp.R

/**
 * Text sizes for styled spans; [pixel] is the dimension resource holding the size.
 */
enum class TextSize(@DimenRes val pixel: Int) {
    S(R.dimen.text_s_size),
    M(R.dimen.d2),
    L(R.dimen.d3)
}

/**
 * Font weights for styled spans, as the font family that draws them.
 */
enum class TextWeight(val fontFamily: String) {
    Regular("sans-serif"),
    Medium("sans-serif-medium")
}

/**
 * Text colours for styled spans.
 */
enum class TextColor(@ColorRes val colorRes: Int) {
    Primary(R.color.fontPrimary),
    Secondary(R.color.fontSecondary)
}
