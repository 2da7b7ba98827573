package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import coil.ImageLoader
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.message.data.ContactTransactionData

/**
 * Lambda implementation for content section
 */
private class ContactMessageContent(
  private val imageLoader: ImageLoader,
  private val messageData: ContactTransactionData,
  private val contactData: ContactBookItemWithImage,
  private val textStyle: TextDecoration,
  private val enabled: Boolean,
  private val onStatusChange: (String, ContactMoneyRequestStatus) -> Unit,
  private val onEdit: (String) -> Unit,
  private val onDismiss: (String) -> Unit,
  private val modifier: Modifier
) : @Composable() () -> Unit {
  @Composable
  override fun invoke() {
    ContactMessageHeader(
      imageLoader = imageLoader,
      contactMessage = messageData,
      contactData = contactData,
      textStyle = textStyle,
      enabled = enabled,
      onStatusChange = onStatusChange,
      onEdit = onEdit,
      onDismiss = onDismiss,
      modifier = modifier
    )
  }
}
