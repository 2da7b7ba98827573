package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * The sender account row shows its arrow only when another account can be chosen.
 */
class AccountLabelObserver(
    private val binding: ReceiverDetailsBinding,
) : (Boolean) -> Unit {
    override fun invoke(selectable: Boolean) {
        binding.senderAccountLayout.setArrowVisible(selectable)
    }
}
