package de.talrato.c24.commonUiCompose.components

import androidx.annotation.DrawableRes

/**
 * drawable must be a drawable resource id when set; every field except type defaults to null.
 */
data class ActionIconIcon(
    val type: IconSet,
    @DrawableRes val drawable: Int? = null,
    val fa: String? = null,
    val text: String? = null,
)
