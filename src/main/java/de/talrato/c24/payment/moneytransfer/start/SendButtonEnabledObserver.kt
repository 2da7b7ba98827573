package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Enables the next button; it is disabled while an IBAN check runs, so it cannot start twice.
 */
class SendButtonEnabledObserver(
    private val binding: ReceiverDetailsBinding,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        binding.nextButton.isEnabled = enabled
    }
}
