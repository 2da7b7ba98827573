/*
 * Holds an info text and an optional link text, which defaults to null.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

data class InfoTextData(
    val infoText: String,
    val textLink: String? = null,
)
