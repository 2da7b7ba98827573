/*
 * Adapts a ContactMessageActions into a no-argument callback that calls its onOpenDetailsClicked
 * each time it is invoked.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

private class BackClickAction(private val viewModel: ContactMessageActions) : () -> Unit {
    override fun invoke() {
        viewModel.onOpenDetailsClicked()
    }
}
