package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Locks the receiver inputs while the IBAN check or another request runs; unlocks them after.
 */
class MediatorStateObserver(
    @Suppress("unused") private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding,
) : (Boolean) -> Unit {
    override fun invoke(editable: Boolean) {
        binding.receiverName.isEnabled = editable
        binding.receiverIban.isEnabled = editable
    }
}
