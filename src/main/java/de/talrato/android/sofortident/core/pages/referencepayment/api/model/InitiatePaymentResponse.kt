/*
 * Holds an optional title, description and button text, each null when the payload omits it.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

@Serializable
data class InitiatePaymentResponse(
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
)
