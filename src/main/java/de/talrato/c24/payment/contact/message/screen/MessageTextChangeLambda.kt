package de.talrato.c24.payment.contact.message.screen

import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions

class MessageTextChangeLambda(private val viewModel: ContactMessageActions) : (TextFieldValue) -> Unit {
    override fun invoke(messageText: TextFieldValue) {
        // Only messageText.a.a reaches the view model; the other parts of the b0 value are
        // dropped.
        viewModel.onMessageChanged(messageText.a.a)
    }
}
