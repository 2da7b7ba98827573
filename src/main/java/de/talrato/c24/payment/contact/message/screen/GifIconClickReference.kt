/*
 * Wraps a ContactMessageActions as a no-argument callback that calls onGifIconClick when invoked.
 */
package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class GifIconClickReference(private val receiver: ContactMessageActions) : () -> Unit {
    override fun invoke() {
        receiver.onGifIconClick()
    }
}
