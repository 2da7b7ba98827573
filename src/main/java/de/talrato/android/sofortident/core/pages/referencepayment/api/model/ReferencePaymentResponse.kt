/*
 * Holds the decoded reference payment page content: required texts and security items, plus
 * optional nested sections.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding. The sealsItems field reads the JSON key
 * seals, and the four nullable fields become null when they are absent.
 */
@Serializable
data class ReferencePaymentResponse(
    val header: String,
    val description: String,
    val dataSecurityTitle: String,
    val successImageUrl: String,
    val successMessage: String,
    val cancelButtonLabel: String,
    val dataSecurityItems: List<DataSecurityItemResponse>,
    @SerialName("seals")
    val sealsItems: List<String>? = null,
    val clientAccount: ClientAccountResponse? = null,
    val explanationTile: ExplanationTileResponse? = null,
    val steps: StepsResponse? = null
)
