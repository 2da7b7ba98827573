/*
 * Mirrors the loading flag on the screen: while loading, both account cards are disabled and the
 * next button shows loading, and false enables them again.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding

class LoadingStateBinder(
    private val binding: MoneyTransferOwnAccountBinding
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        val interactionEnabled = !isLoading

        binding.senderAccountCard.isEnabled = interactionEnabled
        binding.receiverAccountCard.isEnabled = interactionEnabled
        binding.nextButton.setLoading(isLoading)
    }
}
