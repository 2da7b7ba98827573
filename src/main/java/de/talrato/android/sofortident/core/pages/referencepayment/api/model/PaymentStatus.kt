/*
 * Payment states whose wire form is decoded and encoded by the custom PaymentStatusSerializer.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

@Serializable(with = PaymentStatusSerializer::class)
enum class PaymentStatus {
    CONFIRMED,
    PENDING,
    UNKNOWN,
}
