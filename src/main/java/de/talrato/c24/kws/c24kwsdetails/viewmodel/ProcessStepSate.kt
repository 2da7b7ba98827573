/*
 * Style of one detail step: icon, its tint, text color and optional text.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ProcessStepSate(
    @DrawableRes
    val iconRes: Int,
    @ColorRes
    val iconTint: Int,
    @ColorRes
    val textColorRes: Int,
    val text: String?,
)
