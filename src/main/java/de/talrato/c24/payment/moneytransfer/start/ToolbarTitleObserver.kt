/*
 * Passes each observed title to the receiver form's toolbar for display.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

internal class ToolbarTitleObserver(private val binding: ReceiverDetailsBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.toolbar.setToolbarTitle(title)
    }
}
