/*
 * Shows the sender widget's loading state and disables the next button while it loads. The next
 * button is shared with ReceiverLoadingBinder, so the later call decides whether it is enabled.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.talrato.c24.payment.databinding.TransferAccountsBinding

class SenderLoadingBinder(
    private val binding: TransferAccountsBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        binding.senderAccount.setLoading(isLoading)
        binding.nextButton.isEnabled = !isLoading
    }
}
