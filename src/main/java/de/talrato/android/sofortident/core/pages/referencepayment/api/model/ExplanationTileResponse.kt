/*
 * Decodes an explanation tile whose recipient and sender both default to null when absent.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ExplanationTileResponse(
    val recipient: RecipientResponse? = null,
    val sender: SenderResponse? = null,
)
