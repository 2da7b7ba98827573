/*
 * Headline text pair, each optional string backed by a string-resource fallback id.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.annotation.StringRes

data class Headline(
    val title: String?,
    @StringRes val fallbackTitle: Int,
    val subTitle: String?,
    @StringRes val fallbackSubTitle: Int,
)
