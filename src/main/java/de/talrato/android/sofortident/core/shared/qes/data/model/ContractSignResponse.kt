/*
 * Holds a decoded contract-signing response via kotlinx.serialization; fields without defaults
 * must be present when decoding, while iconUrl, resendText and resendLabel fall back to null.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ContractSignResponse(
    val buttonText: String,
    val details: List<DetailResponse>,
    val documents: List<DocumentResponse>,
    val heading: List<String>,
    val legals: LegalsResponse,
    val phoneNumber: String,
    val tanTitle: String,
    val iconUrl: String? = null,
    val resendText: String? = null,
    val resendLabel: String? = null,
)
