/*
 * Serializable step texts; every field defaults to null, so decoding succeeds when any of its keys
 * is absent.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

@Serializable
data class StepResponse(
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val infoCardText: String? = null,
)
