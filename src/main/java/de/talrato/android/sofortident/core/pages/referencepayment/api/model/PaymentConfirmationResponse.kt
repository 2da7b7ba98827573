/*
 * Status is read from the "state" key and is required, while redirectUrl defaults to null when
 * missing.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentConfirmationResponse(
    @SerialName("state")
    val status: PaymentStatus,
    val redirectUrl: String? = null,
)
