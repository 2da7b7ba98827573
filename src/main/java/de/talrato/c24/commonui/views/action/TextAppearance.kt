package de.talrato.c24.commonui.views.action

import androidx.annotation.StyleRes

/**
 * The set of style values that will be used to configure the title text
 */
sealed class TextAppearance(
    @StyleRes val resourceId: Int,
)
