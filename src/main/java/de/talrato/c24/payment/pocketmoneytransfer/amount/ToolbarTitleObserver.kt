package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding

class ToolbarTitleObserver(private val binding: TransferAmountBinding) : (Any?) -> Unit {
    override fun invoke(toolbarTitle: Any?) {
        // A null title is passed to the toolbar as is.
        binding.customToolbar.setToolbarTitle(toolbarTitle as String?)
    }
}
