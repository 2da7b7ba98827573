package de.talrato.c24.security.data.ident

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Value type for an ident information page: one drawable and a title text (HTML), given as
 * Android resource ids.
 */
data class InformationPageWithImageAndText(
    @DrawableRes val imageRes: Int,
    @StringRes val titleText: Int,
) : IdentBase()
