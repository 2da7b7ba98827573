/*
 * Wraps a ContactMessageActions as a no-argument callback that calls onBackClicked when invoked.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

private class OnBackClickReference(private val receiver: ContactMessageActions) : () -> Unit {
    override fun invoke() {
        receiver.onBackClicked()
    }
}
