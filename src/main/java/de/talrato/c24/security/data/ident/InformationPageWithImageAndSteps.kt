/*
 * Value type for an ident information page with one drawable, a subtitle and exactly three steps
 * of title and text, all given as Android resource ids.
 */
package de.talrato.c24.security.data.ident

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InformationPageWithImageAndSteps(
    @DrawableRes val imageRes: Int,
    @StringRes val subTitleText: Int,
    @StringRes val stepOneTitle: Int,
    @StringRes val stepOneText: Int,
    @StringRes val stepTwoTitle: Int,
    @StringRes val stepTwoText: Int,
    @StringRes val stepThreeTitle: Int,
    @StringRes val stepThreeText: Int,
) : IdentBase()
