/*
 * Serializable sender texts; each field defaults to null, so a missing key still decodes.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SenderResponse(
    val bodyText: String? = null,
    val title: String? = null,
    val transactionText: String? = null,
)
