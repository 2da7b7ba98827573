/*
 * Lays out a money request card as a column on the theme's card background. Each part is added
 * only when its data is present: the formatted amount and status for MoneyRequestLeft
 * transactions, an amount label, the message body and, when showLoading is true, the action
 * buttons. invoke is an extension on ColumnScope, so the holder can only be called from inside a
 * parent Column's content.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.contact.message.composable.cardforms.AmountLabel
import de.talrato.c24.payment.contact.message.composable.cardforms.FormattedAmountText
import de.talrato.c24.payment.contact.message.composable.cardforms.MessageBodyText
import de.talrato.c24.payment.contact.message.data.ContactMessageBody

/**
 * Each field is read by name in the body below. showMessage supplies the amount text, isEnabled
 * the request status and isLoading the label text. hint and caption become the buttons' isPrimary
 * and isEnabled.
 */
private class MoneyRequestCardContent(
    private val showLoading: Boolean,
    private val showMessage: String?,
    private val showSuccess: TransactionType2,
    private val formattedText: TextDecoration,
    private val isPrimary: Boolean,
    private val isEnabled: ContactMoneyRequestStatus,
    private val isLoading: String?,
    private val subtitle: String?,
    private val text: ContactMessageBody,
    private val title: String,
    private val hint: Boolean,
    private val caption: Boolean,
    private val onClick: (String, ContactMoneyRequestStatus) -> Unit,
    private val onDismiss: (String) -> Unit,
) {
    // Card body; the bottom padding shrinks when the action buttons are shown.
    @Composable
    operator fun ColumnScope.invoke() {
        // Modifier order matters here: the background is applied before the padding, so the card
        // colour also covers the padded margin around the content.
        Column(
            Modifier
                .background(AppTheme.colors.cardBackground, RectangleShape)
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    bottom = if (showLoading) 4.dp else 12.dp,
                    end = 12.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both checks are needed. A null or empty amount is skipped, and a non-empty amount
            // still shows only for MoneyRequestLeft. For example, showMessage "10.00" with any
            // other transaction type draws nothing here.
            if (showMessage?.isNotEmpty() == true && showSuccess == TransactionType2.MoneyRequestLeft)
                FormattedAmountText(
                    text = showMessage,
                    textStyle = formattedText,
                    isPrimary = isPrimary,
                )
            // The status line depends only on the transaction type, so it still appears for
            // MoneyRequestLeft when the amount above was skipped.
            if (showSuccess == TransactionType2.MoneyRequestLeft)
                StatusText(status = isEnabled)
            // isLoading is read twice: as the label text here and as the buttons' isLoading value
            // below. A null or empty value hides the label but is still passed to ActionButtons.
            if (isLoading?.isNotEmpty() == true)
                AmountLabel(text = isLoading)
            // The body is drawn only for a non-empty subtitle; text supplies just its body data.
            if (subtitle?.isNotEmpty() == true)
                MessageBodyText(
                    text = subtitle,
                    messageBodyData = text,
                )
            // The flag that trims the bottom padding also decides whether the buttons are drawn,
            // so the spacing and the buttons always change together.
            if (showLoading)
                ActionButtons(
                    title = title,
                    isPrimary = hint,
                    isEnabled = caption,
                    isLoading = isLoading,
                    onSubmit = onClick,
                    onValueChange = onDismiss,
                )
        }
    }
}
