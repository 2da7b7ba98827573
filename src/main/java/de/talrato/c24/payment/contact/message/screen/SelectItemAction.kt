/*
 * Wraps a ContactMessageActions as a one-string callback that passes the received id to
 * onNoteChanged.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class SelectItemAction(private val viewModel: ContactMessageActions) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.onNoteChanged(id)
    }
}
