/*
 * Writes each value into the receiver account title; null is passed straight to the view.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding

class SelectedAccountTextBinder(
    private val binding: MoneyTransferOwnAccountBinding
) : Function1<String?, Unit> {

    override fun invoke(text: String?) {
        binding.receiverAccountTitle.text = text
    }
}
