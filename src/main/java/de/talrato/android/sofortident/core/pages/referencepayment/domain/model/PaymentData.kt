/*
 * Pairs a reference payment page model with the session key it belongs to.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.model

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel

data class PaymentData(
    val referencePayment: ReferencePaymentPageModel,
    val sessionKey: String,
)
