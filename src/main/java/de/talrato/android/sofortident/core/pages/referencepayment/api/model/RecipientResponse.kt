/*
 * Carries optional title, body and transaction texts decoded from a response.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class RecipientResponse(
    val bodyText: String? = null,
    val title: String? = null,
    val transactionText: String? = null,
)
