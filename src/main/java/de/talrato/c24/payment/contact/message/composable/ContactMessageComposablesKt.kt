package de.talrato.c24.payment.contact.message.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyAmount
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.base.navigation.extractInitials
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.buttons.ActionIconButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.message.data.ContactTransactionData
import de.talrato.c24.payment.contact.message.data.ContactMessageBody
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun MoneyRequestLeftAction(
    id: String?,
    amount: String?,
    message: String?,
    isAcceptEnabled: Boolean,
    isDeclineEnabled: Boolean,
    hideAmount: Boolean,
    label: String?,
    messageFontSize: ContactMessageBody,
    transactionType: TransactionType2?,
    status: ContactMoneyRequestStatus,
    amountAppearance: TextDecoration,
    onAccept: (String?, String?) -> Unit,
    onDecline: (String?) -> Unit,
    onClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Accept and decline appear only for an incoming request that is still pending. The card click
    // is ignored when amount is null, so a plain message bubble never reports onClick.
    val isPendingRequest = status == ContactMoneyRequestStatus.Pending &&
            transactionType == TransactionType2.MoneyRequestLeft

    // Incoming bubble: the corner next to the avatar (bottom start) stays square
    Card(
        onClick = { if (amount != null) onClick(id) },
        modifier = modifier
            .padding(start = 8.dp, top = 4.dp, end = AppTheme.spacing.medium)
            .clip(
                RoundedCornerShape(
                    topStart = AppTheme.spacing.medium,
                    topEnd = AppTheme.spacing.medium,
                    bottomEnd = AppTheme.spacing.medium,
                    bottomStart = 0.dp
                )
            )
            .background(AppTheme.colors.surfaceVariant)
    ) {
        Column(modifier = Modifier.padding(AppTheme.spacing.medium)) {
            if (amount != null) {
                FormattedAmountText(amount, amountAppearance, hideAmount)
            }
            // The status line shows for every incoming money request, whatever its state. Only the
            // buttons below depend on Pending.
            if (transactionType == TransactionType2.MoneyRequestLeft) {
                StatusText(status = status)
            }
            AmountLabel(label)
            MessageBodyText(message, messageFontSize)
            // The incoming request gets two buttons, accept and decline, each enabled by its own
            // flag.
            if (isPendingRequest) {
                ActionButtons(id, isAcceptEnabled, isDeclineEnabled, label, onAccept, onDecline)
            }
        }
    }
}

@Composable
fun MoneyRequestRightAction(
    id: String?,
    amount: String?,
    message: String?,
    isActionEnabled: Boolean,
    hideAmount: Boolean,
    messageFontSize: ContactMessageBody,
    transactionType: TransactionType2?,
    status: ContactMoneyRequestStatus,
    amountAppearance: TextDecoration,
    onAction: (String?, String?) -> Unit,
    onClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    val isPendingRequest = status == ContactMoneyRequestStatus.Pending &&
        transactionType == TransactionType2.MoneyRequestRight

    // Outgoing bubble: the corner next to the avatar (bottom end) stays square
    Card(
        onClick = { if (amount != null) onClick(id) },
        modifier = modifier
            .padding(start = 8.dp, top = 4.dp, end = 8.dp)
            .clip(
                RoundedCornerShape(
                    topStart = AppTheme.spacing.medium,
                    topEnd = AppTheme.spacing.medium,
                    bottomEnd = 0.dp,
                    bottomStart = AppTheme.spacing.medium
                )
            )
            .background(AppTheme.colors.primary)
    ) {
        Column(modifier = Modifier.padding(AppTheme.spacing.medium)) {
            if (amount != null) {
                FormattedAmountTextTinted(amount, amountAppearance, hideAmount)
            }
            if (transactionType == TransactionType2.MoneyRequestRight) {
                StatusTextSecondary(status = status)
            }
            MessageBodyTextTinted(message, messageFontSize)
            // The outgoing request gets a single button, and only while it is still pending.
            if (isPendingRequest) {
                SingleActionButton(id, isActionEnabled, onAction)
            }
        }
    }
}

@Composable
fun ContactMessageHeader(
    imageLoader: ImageLoader,
    transaction: ContactTransactionData,
    contact: ContactBookItemWithImage?,
    amountAppearance: TextDecoration,
    hideAmount: Boolean,
    onAccept: (String?, String?) -> Unit,
    onDecline: (String?) -> Unit,
    onClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = Modifier.fillMaxWidth(1.0f)) {
        // The column takes 85% of the width and stays at the start, leaving a gap on the end side
        // for incoming messages.
        Column(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth(0.85f)
        ) {
            Row(
                modifier = modifier
                    .padding(horizontal = AppTheme.spacing.medium)
                    .wrapContentWidth()
            ) {
                // Initials come first from the contact book name, then from the name on the
                // transaction, and fall back to "" when both are null.
                val initials = contact?.item?.name?.let { extractInitials(it) }
                    ?: transaction.contactName?.let { extractInitials(it) }
                    ?: ""
                UserImage(
                    imageData = UserImageData(
                        initials = initials,
                        finishedLoading = false,
                        imageRequest = contact?.imageRequest
                    ),
                    imageLoader = imageLoader,
                    modifier = Modifier.align(Alignment.Bottom),
                    size = 36.dp,
                    backgroundColor = AppTheme.colors.surfaceVariant,
                    initialsColor = AppTheme.colors.onSurfaceVariant,
                    showBorder = false
                )
                // With fill = false, the bubble takes at most its weighted share of the row and
                // can shrink to its content. The avatar beside it therefore stays visible for long
                // messages.
                MoneyRequestLeftAction(
                    id = transaction.id,
                    amount = transaction.amount,
                    message = transaction.message,
                    isAcceptEnabled = transaction.isAcceptEnabled,
                    isDeclineEnabled = transaction.isDeclineEnabled,
                    hideAmount = hideAmount,
                    label = transaction.label,
                    messageFontSize = transaction.messageFontSize,
                    transactionType = transaction.transactionType,
                    status = transaction.status,
                    amountAppearance = amountAppearance,
                    onAccept = onAccept,
                    onDecline = onDecline,
                    onClick = onClick,
                    modifier = Modifier.weight(0.85f, fill = false)
                )
            }
            // The 56dp start padding moves the time past the 36dp avatar so it sits under the
            // bubble and not under the avatar.
            Text(
                text = transaction.time.toString(),
                modifier = Modifier.padding(start = 56.dp, top = 4.dp),
                style = AppTheme.typography.caption
            )
        }
    }
}

@Composable
fun FormattedAmountText(amount: String?, amountAppearance: TextDecoration, hideAmount: Boolean) {
    // A missing or non-numeric amount renders as an empty string instead of throwing. For example,
    // "12.5" is formatted as 12.5 and "abc" gives "".
    val formatted = amount?.toDoubleOrNull()?.formatCurrencyAmount() ?: ""
    NavigationUtils2.renderText(
        fullText = formatted,
        coloredWords = emptyArray(),
        textStyle = AppTheme.typography.amount,
        hideAmount = hideAmount,
        amountAppearance = amountAppearance
    )
}

@Composable
fun AmountLabel(label: String?, modifier: Modifier = Modifier) {
    // A null label is rendered as empty text, so the 2dp top padding is still applied.
    Text(
        text = label ?: "",
        modifier = Modifier.padding(top = 2.dp),
        color = AppTheme.colors.palette.textTertiary,
        style = AppTheme.typography.label
    )
}

@Composable
fun ActionButtons(
    id: String?,
    isAcceptEnabled: Boolean,
    isDeclineEnabled: Boolean,
    label: String?,
    onAccept: (String?, String?) -> Unit,
    onDecline: (String?) -> Unit
) {
    Row {
        ActionIconButton(
            onClick = { onAccept(id, null) },
            enabled = isAcceptEnabled,
            backgroundColor = AppTheme.colors.primary,
            borderColor = AppTheme.colors.primary
        ) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
        ActionIconButton(
            onClick = { onDecline(id) },
            modifier = Modifier.padding(start = 8.dp),
            enabled = isDeclineEnabled,
            isSelected = label == null,
            backgroundColor = Color.Transparent,
            contentColor = AppTheme.colors.primary
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
fun MessageBodyText(message: String?, messageFontSize: ContactMessageBody) {
    // A null message renders as empty text, and the size comes from ContactMessageBody rather than
    // the typography style.
    Text(
        text = message ?: "",
        fontSize = messageFontSize.fontSize,
        style = AppTheme.typography.body
    )
}

@Composable
fun StatusText(status: ContactMoneyRequestStatus) {
    // Every ContactMoneyRequestStatus must supply a valid textRes, because stringResource is
    // called unconditionally here.
    Text(
        text = stringResource(status.textRes),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.body
    )
}

@Composable
fun OwnMessageHeader(
    transaction: ContactTransactionData,
    imageLoader: ImageLoader,
    imageRequest: ImageRequest?,
    ownName: String?,
    amountAppearance: TextDecoration,
    hideAmount: Boolean,
    onAction: (String?, String?) -> Unit,
    onClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = Modifier.fillMaxWidth(1.0f)) {
        // Aligned to CenterEnd, the 85% column leaves the gap on the start side, mirroring the
        // incoming layout.
        Column(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .align(Alignment.CenterEnd)
                .fillMaxWidth(0.85f),
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = modifier
                    .padding(horizontal = AppTheme.spacing.medium)
                    .wrapContentWidth()
            ) {
                // fill = false lets a short outgoing bubble wrap its content, while a long one
                // stops before pushing the avatar out of the row.
                MoneyRequestRightAction(
                    id = transaction.id,
                    amount = transaction.amount,
                    message = transaction.message,
                    isActionEnabled = transaction.isActionEnabled,
                    hideAmount = hideAmount,
                    messageFontSize = transaction.messageFontSize,
                    transactionType = transaction.transactionType,
                    status = transaction.status,
                    amountAppearance = amountAppearance,
                    onAction = onAction,
                    onClick = onClick,
                    modifier = Modifier.weight(0.85f, fill = false)
                )
                // The fallback uses transaction.contactName when ownName is null, so the avatar
                // can then show the contact's initials.
                val initials = ownName?.let { extractInitials(it) }
                    ?: transaction.contactName?.let { extractInitials(it) }
                    ?: ""
                UserImage(
                    imageData = UserImageData(
                        initials = initials,
                        finishedLoading = false,
                        imageRequest = imageRequest
                    ),
                    imageLoader = imageLoader,
                    modifier = Modifier.align(Alignment.Bottom),
                    size = 36.dp,
                    backgroundColor = AppTheme.colors.primary,
                    initialsColor = AppTheme.colors.onPrimary,
                    showBorder = false
                )
            }
            // The 64dp end padding keeps the time clear of the avatar at the end of the row.
            Text(
                text = transaction.time.toString(),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 4.dp, end = 64.dp),
                style = AppTheme.typography.caption
            )
        }
    }
}

@Composable
fun FormattedAmountTextTinted(amount: String?, amountAppearance: TextDecoration, hideAmount: Boolean) {
    // Same parsing as FormattedAmountText: an unparsable amount gives "". Only the white tint
    // differs, to contrast with the primary-colored bubble.
    val formatted = amount?.toDoubleOrNull()?.formatCurrencyAmount() ?: ""
    NavigationUtils2.renderText(
        fullText = formatted,
        coloredWords = emptyArray(),
        textStyle = AppTheme.typography.amount,
        hideAmount = hideAmount,
        amountAppearance = amountAppearance,
        tintColor = Color.White
    )
}

@Composable
fun SingleActionButton(id: String?, enabled: Boolean, onAction: (String?, String?) -> Unit) {
    // The button shows the Close icon and calls onAction with the id and a null second argument.
    ActionIconButton(
        onClick = { onAction(id, null) },
        enabled = enabled,
        backgroundColor = Color.White
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
fun MessageBodyTextTinted(message: String?, messageFontSize: ContactMessageBody) {
    Text(
        text = message ?: "",
        color = Color.White,
        fontSize = messageFontSize.fontSize,
        style = AppTheme.typography.body
    )
}

@Composable
fun StatusTextSecondary(status: ContactMoneyRequestStatus) {
    Text(
        text = stringResource(status.textRes),
        color = AppTheme.colors.onPrimaryVariant,
        style = AppTheme.typography.body
    )
}

/**
 * The last-index check must stay first. Its short circuit is what keeps transactions[index + 1]
 * from being read past the end. index must lie within screenUiState.transactions, or the lookup
 * throws.
 */
@Composable
fun MessageListItem(
    index: Int,
    transaction: ContactTransactionData,
    screenUiState: ContactMessageScreenUiState,
    modifier: Modifier = Modifier
) {
    // Shown for the last item and whenever the next item has a different date
    AnimatedVisibility(
        visible = index == screenUiState.transactions.size - 1 ||
            transaction.date != screenUiState.transactions[index + 1].date
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = transaction.date.toString(),
                style = AppTheme.typography.caption
            )
        }
    }
}

/** The text shown for the request's status. */
val ContactMoneyRequestStatus.textRes: Int
    get() = when (this) {
        ContactMoneyRequestStatus.Sent -> R.string.contact_money_request_status_sent
        ContactMoneyRequestStatus.Received -> R.string.contact_money_request_status_received
        ContactMoneyRequestStatus.Pending -> R.string.contact_money_request_status_pending
        ContactMoneyRequestStatus.Approved -> R.string.contact_money_request_status_approved
        ContactMoneyRequestStatus.Declined -> R.string.contact_money_request_rejected
        ContactMoneyRequestStatus.Cancelled -> R.string.contact_money_request_canceled
        ContactMoneyRequestStatus.Expired -> R.string.contact_money_request_status_expired
    }

/**
 * The lazy-list key of the item at an index: key applied to that index and its message.
 */
class IndexedItemRenderer(
    private val key: (Int, ContactTransactionData) -> Any,
    private val messages: List<ContactTransactionData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, messages[index])
}

/**
 * The lazy-list content type of the item at an index; all messages share one type (null).
 */
class ItemAccessor(
    private val messages: List<ContactTransactionData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * The list item of the message at an index: its day header, then the bubble. Messages of the
 * user (the right-hand positions) show the user's avatar and a cancel button on an own pending
 * request; the contact's show the contact's avatar and accept/decline on an incoming pending
 * request. Declined, cancelled and expired requests show their amount struck through.
 */
fun MessageListItemContent(
    messages: List<ContactTransactionData>,
    uiState: ContactMessageScreenUiState,
    imageLoader: ImageLoader,
    onStatusChange: (String, ContactMoneyRequestStatus) -> Unit,
    onOpen: (String) -> Unit,
    onAccept: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val transaction = messages[index]
    val amountAppearance = when (transaction.status) {
        ContactMoneyRequestStatus.Declined,
        ContactMoneyRequestStatus.Cancelled,
        ContactMoneyRequestStatus.Expired -> TextDecoration.LineThrough
        else -> TextDecoration.None
    }
    Column {
        MessageListItem(index = index, transaction = transaction, screenUiState = uiState)
        when (transaction.position) {
            TransactionType2.MoneyRequestRight, TransactionType2.ContactMessageRight -> OwnMessageHeader(
                transaction = transaction,
                imageLoader = imageLoader,
                imageRequest = uiState.userImageRequest,
                ownName = uiState.userAccountName,
                amountAppearance = amountAppearance,
                hideAmount = uiState.discreetModeEnabled,
                onAction = { id, _ -> id?.let { onStatusChange(it, ContactMoneyRequestStatus.Cancelled) } },
                onClick = { id -> id?.let(onOpen) },
            )
            TransactionType2.MoneyRequestLeft, TransactionType2.ContactMessageLeft -> ContactMessageHeader(
                imageLoader = imageLoader,
                transaction = transaction,
                contact = uiState.contactBookItem,
                amountAppearance = amountAppearance,
                hideAmount = uiState.discreetModeEnabled,
                onAccept = { id, _ -> id?.let(onAccept) },
                onDecline = { id -> id?.let { onStatusChange(it, ContactMoneyRequestStatus.Declined) } },
                onClick = { id -> id?.let(onOpen) },
            )
        }
    }
}
