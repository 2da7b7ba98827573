/*
 * Deserialized with kotlinx.serialization; no property has a default, so each must be present in
 * the JSON.
 */
package de.talrato.android.sofortident.core.pages.eid.api.model

import kotlinx.serialization.Serializable

@Serializable
data class EidEntryResponse(
    val buttonTitle: String,
    val dataProtectionTitle: String,
    val dataProtectionUrl: String,
    val steps: List<StepResponse>
)
