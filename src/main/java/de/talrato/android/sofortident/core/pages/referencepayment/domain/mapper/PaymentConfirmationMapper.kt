/*
 * Converts a payment confirmation API response into the domain PaymentConfirmation by copying its
 * fields one to one.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.mapper

import de.talrato.android.sofortident.core.pages.referencepayment.api.model.PaymentConfirmationResponse
import de.talrato.android.sofortident.core.pages.referencepayment.domain.PaymentConfirmation
import javax.inject.Inject

class PaymentConfirmationMapper @Inject constructor() {
    /**
     * status becomes paymentStatus and redirectUrl passes through, so a null URL stays null for
     * callers to handle.
     */
    fun map(response: PaymentConfirmationResponse) =
        PaymentConfirmation(
            redirectUrl = response.redirectUrl,
            paymentStatus = response.status,
        )
}
