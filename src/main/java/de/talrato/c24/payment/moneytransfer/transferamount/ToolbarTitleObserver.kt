package de.talrato.c24.payment.moneytransfer.transferamount

import de.talrato.c24.payment.databinding.TransferAmountBinding

/**
 * Sets the custom toolbar's title to each emitted string, passing null through unchanged.
 */
internal class ToolbarTitleObserver(private val binding: TransferAmountBinding) : (String?) -> Unit {

    override fun invoke(value: String?) {
        binding.customToolbar.setToolbarTitle(value)
    }
}
