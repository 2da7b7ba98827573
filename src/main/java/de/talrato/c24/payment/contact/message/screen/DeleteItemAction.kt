/*
 * Wraps a ContactMessageActions as a one-string callback that passes the received id straight to
 * onCopyClicked.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class DeleteItemAction(private val viewModel: ContactMessageActions) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.onCopyClicked(id)
    }
}
