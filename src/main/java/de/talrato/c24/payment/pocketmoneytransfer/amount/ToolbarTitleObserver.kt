/*
 * Sets the toolbar title from each emitted value; null is passed through.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding3

class ToolbarTitleObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(toolbarTitle: Any?) {
        binding.customToolbar.setToolbarTitle(toolbarTitle as String?)
    }
}
