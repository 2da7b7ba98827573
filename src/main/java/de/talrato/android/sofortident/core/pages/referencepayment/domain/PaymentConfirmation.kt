/*
 * Holds the outcome of a payment status check: the status plus an optional redirect URL.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain

import de.talrato.android.sofortident.core.pages.referencepayment.api.model.PaymentStatus

data class PaymentConfirmation(
    val redirectUrl: String?,
    val paymentStatus: PaymentStatus,
)
