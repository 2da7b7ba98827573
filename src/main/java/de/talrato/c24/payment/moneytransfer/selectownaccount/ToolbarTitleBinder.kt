/*
 * Forwards each title, null included, unchanged to the toolbar's setToolbarTitle on the screen
 * binding.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding

class ToolbarTitleBinder(
    private val binding: MoneyTransferOwnAccountBinding
) : Function1<String?, Unit> {

    override fun invoke(title: String?) {
        binding.toolbar.setToolbarTitle(title)
    }
}
