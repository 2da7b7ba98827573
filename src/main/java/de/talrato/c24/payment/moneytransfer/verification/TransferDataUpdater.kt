/*
 * Copies the ids from an instant payment event into the transfer view model's stored details, once
 * per event. Only id and instructedId are replaced on the stored instant payment data, and every
 * other field keeps its stored value.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData

class TransferDataUpdater(
    val fragment: MoneyTransferVerificationFragment
) : Function1<ConsumableValue<InstantPaymentData>, Unit> {
    override fun invoke(p0: ConsumableValue<InstantPaymentData>) {
        if (!p0.consumed) {
            p0.consumed = true
            val instantPaymentData = p0.value
            fragment.transferViewModel?.apply {
                val moneyTransferData = transferData

                // If the stored transfer data or its instant payment data is null,
                // setTransferDetails gets null rather than a merged copy; with no transfer view
                // model nothing happens.
                setTransferDetails(
                    instantPaymentData = moneyTransferData?.instantPaymentData?.let {
                        it.copy(
                            id = instantPaymentData.id,
                            instructedId = instantPaymentData.instructedId
                        )
                    }
                )
            }
        }
    }
}
