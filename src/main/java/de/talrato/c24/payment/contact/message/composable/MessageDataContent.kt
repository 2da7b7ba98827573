/*
 * Holds a message text and its body data and, when invoked in composition, draws them through
 * MessageBodyText, with the body data supplied as messageFontSize.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import de.talrato.c24.payment.contact.message.data.ContactMessageBody

private class MessageDataContent(
    private val text: String,
    private val data: ContactMessageBody,
) {
    @Composable
    operator fun invoke() = MessageBodyText(messageFontSize = data, message = text)
}
