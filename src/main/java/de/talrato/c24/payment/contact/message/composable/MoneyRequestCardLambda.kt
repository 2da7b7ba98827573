/*
 * Fills a card with a padded column on the app background colour. An amount line and a status line
 * appear for MoneyRequestRight entries. A message body appears when a subtitle exists. A secondary
 * action button appears only in compact mode. Each block is chosen on its own from the captured
 * fields, so any mix may render, including an empty column.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.contact.message.data.ContactMessageBody

class MoneyRequestCardLambda(
    val compact: Boolean,
    val title: String?,
    val transactionType: TransactionType2,
    val titleStyle: TextDecoration,
    val highlighted: Boolean,
    val requestStatus: ContactMoneyRequestStatus,
    val subtitle: String?,
    val detailInfo: ContactMessageBody,
    val actionLabel: String,
    val showAction: Boolean,
    val onAction: (String, ContactMoneyRequestStatus) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(`$this$Card`: ColumnScope) {
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.background,
                    shape = RectangleShape
                )
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    // less space at the bottom when the action button follows
                    bottom = if (compact) 4.dp else 12.dp
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Needs both a non-empty title and the MoneyRequestRight type. A null or empty title
            // skips the amount line even for that type, while the status line below still shows.
            if (!title.isNullOrEmpty() && transactionType == TransactionType2.MoneyRequestRight) {
                FormattedAmountText(
                    text = title,
                    textStyle = titleStyle,
                    highlighted = highlighted
                )
            }
            // Depends only on the type, so a status can show without any amount above it.
            if (transactionType == TransactionType2.MoneyRequestRight) {
                StatusTextSecondary(
                    requestStatus = requestStatus
                )
            }
            // A null or empty subtitle hides the body text, and detailInfo is then never drawn.
            if (!subtitle.isNullOrEmpty()) {
                MessageBodyText(
                    label = subtitle,
                    details = detailInfo
                )
            }
            // Non-compact cards end here with no button.
            if (!compact) return@Column
            // showAction is passed as the enabled flag, not used as a visibility check, and
            // onAction is handed over as the click callback.
            SecondaryButton(
                title = actionLabel,
                enabled = showAction,
                onClick = onAction
            )
        }
    }
}
