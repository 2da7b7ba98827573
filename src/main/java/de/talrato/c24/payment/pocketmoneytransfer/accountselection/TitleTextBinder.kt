/*
 * Writes the given string into the receiver title view, using the String overload of setText
 * rather than a resource id.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.talrato.c24.payment.databinding.TransferAccountsBinding

class TitleTextBinder(
    private val binding: TransferAccountsBinding
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        binding.receiverTitleText.setText(title)
    }
}
