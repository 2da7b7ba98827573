package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import coil.ImageLoader
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.message.data.ContactMessageBody
import de.talrato.c24.payment.contact.message.data.ContactTransactionData

/*
 * The bubble composables under the argument names MessageSectionContent, MessageFullContent and ContactMessageContent
 * use. Each argument goes to the parameter of the same place and type. Their callbacks take the request id (and, for
 * the accept action, the status the request moves to) instead of the nullable id pair: accepting an incoming
 * request reports Approved, declining and clicking report the id only. A null id reports nothing, as in
 * MessageListItemContent.
 */

@Composable
@JvmName("ActionButtonsWithStatus")
fun ActionButtons(
    title: String?,
    isPrimary: Boolean,
    isEnabled: Boolean,
    isLoading: String?,
    onSubmit: (String, ContactMoneyRequestStatus) -> Unit,
    onValueChange: (String) -> Unit,
) = ActionButtons(
    id = title,
    isAcceptEnabled = isPrimary,
    isDeclineEnabled = isEnabled,
    label = isLoading,
    onAccept = { id, _ -> id?.let { onSubmit(it, ContactMoneyRequestStatus.Approved) } },
    onDecline = { id -> id?.let(onValueChange) },
)

@Composable
@JvmName("MoneyRequestLeftActionWithStatus")
fun MoneyRequestLeftAction(
    title: String?,
    subtitle: String?,
    caption: String?,
    isPrimary: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    hint: String?,
    text: ContactMessageBody,
    showSuccess: TransactionType2?,
    showMessage: ContactMoneyRequestStatus,
    formattedText: TextDecoration,
    onClick: (String, ContactMoneyRequestStatus) -> Unit,
    onDismiss: (String) -> Unit,
    onUpdate: (String) -> Unit,
    modifier: Modifier = Modifier,
) = MoneyRequestLeftAction(
    id = title,
    amount = subtitle,
    message = caption,
    isAcceptEnabled = isPrimary,
    isDeclineEnabled = isEnabled,
    hideAmount = isLoading,
    label = hint,
    messageFontSize = text,
    transactionType = showSuccess,
    status = showMessage,
    amountAppearance = formattedText,
    onAccept = { id, _ -> id?.let { onClick(it, ContactMoneyRequestStatus.Approved) } },
    onDecline = { id -> id?.let(onDismiss) },
    onClick = { id -> id?.let(onUpdate) },
    modifier = modifier,
)

@Composable
@JvmName("ContactMessageHeaderWithStatus")
fun ContactMessageHeader(
    imageLoader: ImageLoader,
    contactMessage: ContactTransactionData,
    contactData: ContactBookItemWithImage?,
    textStyle: TextDecoration,
    enabled: Boolean,
    onStatusChange: (String, ContactMoneyRequestStatus) -> Unit,
    onEdit: (String) -> Unit,
    onDismiss: (String) -> Unit,
    modifier: Modifier = Modifier,
) = ContactMessageHeader(
    imageLoader = imageLoader,
    transaction = contactMessage,
    contact = contactData,
    amountAppearance = textStyle,
    hideAmount = enabled,
    onAccept = { id, _ -> id?.let { onStatusChange(it, ContactMoneyRequestStatus.Approved) } },
    onDecline = { id -> id?.let(onEdit) },
    onClick = { id -> id?.let(onDismiss) },
    modifier = modifier,
)
