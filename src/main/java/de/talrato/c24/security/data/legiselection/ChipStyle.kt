package de.talrato.c24.security.data.legiselection

import androidx.annotation.ColorRes
import de.c24.bankapp.R

/**
 * The look of the video ident chip. [typeValue] is the chip `type` the support information
 * sends; any other value is shown as [Neutral].
 */
enum class ChipStyle(
    val typeValue: String,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
) {
    Positive("positive", R.color.stateSuccess, R.color.successSecondary),
    Negative("negative", R.color.stateError, R.color.errorSecondary),
    Neutral("neutral", R.color.fontSecondary, R.color.backgroundBox),
}
