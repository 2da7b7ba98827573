/*
 * Builds one message row from a ContactTransactionData. The row's modifier carries the
 * accessibility text and the click handling, and inside the row an avatar from the sender's
 * initials and picture request sits beside a column of amount, message and status. The caller
 * chooses the amount decoration, the description and whether the row reacts to clicks, and the row
 * keeps no state of its own.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.navigation.extractInitials
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.contact.message.data.ContactTransactionData

/**
 * One chat message as a row: the sender's avatar, then the amount (in formattedText, e.g. struck
 * through), the message and the request status. A click reports the message id and its status, a
 * long click the id; both only while isClickable.
 */
@Composable
fun ContactMessageRow(
    itemData: ContactTransactionData,
    imageLoader: ImageLoader,
    imageRequest: ImageRequest,
    contentDescription: String,
    formattedText: TextDecoration,
    isClickable: Boolean,
    onClick: (String, ContactMoneyRequestStatus) -> Unit,
    onLongClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Semantics and combinedClickable come before padding, so the whole padded area takes clicks
    // and carries the description, not only the inner content.
    Row(
        modifier = modifier
            .semantics { this.contentDescription = contentDescription }
            .combinedClickable(
                enabled = isClickable,
                onClick = { onClick(itemData.id, itemData.status) },
                onLongClick = { onLongClick(itemData.id) },
            )
            .padding(horizontal = AppTheme.spacing.medium, vertical = 4.dp),
    ) {
        // A null name gives empty initials. The bottom alignment keeps the 36 dp avatar at the
        // foot of the row, level with the last text line, when the column is taller.
        UserImage(
            imageData = UserImageData(
                initials = itemData.name?.let { extractInitials(it) }.orEmpty(),
                finishedLoading = false,
                imageRequest = imageRequest,
            ),
            imageLoader = imageLoader,
            modifier = Modifier.align(Alignment.Bottom),
            size = 36.dp,
            backgroundColor = AppTheme.colors.primary,
            initialsColor = AppTheme.colors.onPrimary,
            showBorder = false,
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            // hideAmount is fixed to false, so this row always shows the amount, while the card
            // form's FormattedAmountText passes its isPrimary flag through.
            FormattedAmountText(amount = itemData.amount, amountAppearance = formattedText, hideAmount = false)
            // purposeTextSize is a ContactMessageBody, so the message shows at 16 sp for Normal or
            // 40 sp for Highlighted.
            MessageBodyText(message = itemData.purpose, messageFontSize = itemData.purposeTextSize)
            StatusText(status = itemData.status)
        }
    }
}
