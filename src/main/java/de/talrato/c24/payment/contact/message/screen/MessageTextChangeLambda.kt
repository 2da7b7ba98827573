package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class MessageTextChangeLambda(private val viewModel: ContactMessageActions) : (String) -> Unit {
    override fun invoke(messageText: String) {
        // The message screen hands over the field's text; it goes to the view model unchanged.
        viewModel.onMessageChanged(messageText)
    }
}
