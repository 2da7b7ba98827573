/*
 * Shows the receiver widget's loading state and disables the next button while it loads. The next
 * button is shared with SenderLoadingBinder, so whichever binder runs last sets whether it is
 * enabled.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.talrato.c24.payment.databinding.TransferAccountsBinding

class ReceiverLoadingBinder(
    private val binding: TransferAccountsBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        binding.receiverAccount.setLoading(isLoading)
        binding.nextButton.isEnabled = !isLoading
    }
}
