/*
 * Immutable trio of image, title and subtitle strings, all required.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

data class OneClickPayoutData(
    val image: String,
    val title: String,
    val subtitle: String,
)
