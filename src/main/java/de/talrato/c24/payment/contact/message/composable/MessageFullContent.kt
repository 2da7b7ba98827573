/*
 * Captures the full state of one money request message: texts, flags, transaction type, request
 * status, text decoration and three callbacks. A single composable call then draws it through
 * MoneyRequestLeftAction. onClick receives a string together with a request status, while
 * onDismiss and onUpdate receive only a string.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.payment.contact.message.data.ContactMessageBody

/**
 * hint is the only nullable text field; title, subtitle and caption must be non-null strings, even
 * when empty.
 */
private class MessageFullContent(
    private val title: String,
    private val subtitle: String,
    private val caption: String,
    private val isPrimary: Boolean,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val hint: String?,
    private val text: ContactMessageBody,
    private val showSuccess: TransactionType2,
    private val showMessage: ContactMoneyRequestStatus,
    private val formattedText: TextDecoration,
    private val onClick: (String, ContactMoneyRequestStatus) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onUpdate: (String) -> Unit,
    private val modifier: Modifier,
) {
    /**
     * All fifteen fields are passed on unchanged under matching names, so the holder adds no logic
     * of its own. Any change to MoneyRequestLeftAction's parameter list must be mirrored in this
     * constructor.
     */
    @Composable
    operator fun invoke() = MoneyRequestLeftAction(
        title = title,
        subtitle = subtitle,
        caption = caption,
        isPrimary = isPrimary,
        isEnabled = isEnabled,
        isLoading = isLoading,
        hint = hint,
        text = text,
        showSuccess = showSuccess,
        showMessage = showMessage,
        formattedText = formattedText,
        onClick = onClick,
        onDismiss = onDismiss,
        onUpdate = onUpdate,
        modifier = modifier,
    )
}
