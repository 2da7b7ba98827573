package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.contact.message.screen.ContactMessageLaunchedEffect
import de.talrato.c24.payment.contact.message.screen.ContactMessageLoadMoreCheck
import de.talrato.c24.payment.contact.message.screen.ContactMessageScrollAtEdgeCheck
import de.talrato.c24.payment.contact.message.screen.ScrollAndInvokeCoroutine
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

/* Parts of the contact chat's message list (payment/contact/message/screen). */

/**
 * The empty chat: a centred hint naming the contact.
 */
@Composable
fun ContactBookName(name: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.contact_message_empty_state, name),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
    }
}

/**
 * Asks for older messages (onLoadMore) once the list is scrolled to within the last ten of the
 * loaded transactions.
 */
@Composable
fun ContactMessageGuard(
    state: ContactMessageScreenUiState,
    listState: LazyListState,
    onLoadMore: () -> Unit,
) {
    val shouldLoadMore = remember(listState, state) { derivedStateOf(ContactMessageLoadMoreCheck(listState, state)) }
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) onLoadMore()
    }
}

/**
 * A message line with a reload button at its end.
 */
@Composable
fun TextActionRow(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(1f), style = AppTheme.typography.body)
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
        }
    }
}

/**
 * The screen's error dialog: its title and message, and its positive button, which runs onAction.
 */
@Composable
fun ContactMessageDialog(dialog: DialogData, onAction: () -> Unit) {
    AlertDialog(
        onDismissRequest = { if (dialog.cancelable) onAction() },
        confirmButton = {
            TextButton(onClick = onAction) { Text(text = dialog.positiveButton) }
        },
        title = dialog.title?.let { title -> { Text(text = title) } },
        text = { Text(text = dialog.message.toString()) },
    )
}

/**
 * While isEnabled and the list is at its newest edge, scrolls to the newest message and then
 * calls onScrolled.
 */
@Composable
fun ContactMessageSendEffect(isEnabled: Boolean, listState: LazyListState, onScrolled: () -> Unit) {
    val scope = rememberCoroutineScope()
    val isAtEdge = remember(listState) { derivedStateOf(ContactMessageScrollAtEdgeCheck(listState)) }
    LaunchedEffect(isEnabled, block = ContactMessageLaunchedEffect(isEnabled, scope, isAtEdge, listState, onScrolled))
}

/**
 * When a message index other than 0 is requested, scrolls to it and then calls onScrolled.
 */
@Composable
fun ContactMessageSendEffectById(index: Int, listState: LazyListState, onScrolled: () -> Unit) {
    LaunchedEffect(index) {
        if (index != 0) ScrollAndInvokeCoroutine(listState, index, onScrolled).invoke()
    }
}
