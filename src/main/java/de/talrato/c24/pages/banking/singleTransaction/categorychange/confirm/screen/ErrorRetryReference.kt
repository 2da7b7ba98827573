/*
 * Adapts the listener into a no-argument callback whose every invocation calls onLoadRequested on
 * it.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

class ErrorRetryReference(private val receiver: ConfirmViewModelListener) : () -> Unit {
    override fun invoke() = receiver.onLoadRequested()
}
