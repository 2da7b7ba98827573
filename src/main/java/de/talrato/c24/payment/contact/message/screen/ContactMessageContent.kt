/*
 * Draws the message screen body: a reversed lazy list filled by ContactMessageListContent, then an
 * optional toast row and error dialog, then two effects that link scroll position to the view
 * model. Every part reads the current ContactMessageScreenUiState from stateHolder, so a new state
 * value recomposes them. The list state remembered here is handed to the list, its content and
 * both effects.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageDialog
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageSendEffect
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageSendEffectById
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TextActionRow
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

class ContactMessageContent(
    val imageLoader: ImageLoader,
    val stateHolder: State<ContactMessageScreenUiState>,
    val viewModelActions: ContactMessageActions
) : @Composable (ColumnScope, LazyListState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, listState: LazyListState) {
        // Remembered, so the scroll position survives recomposition when the state changes.
        val rememberedListState = rememberLazyListState()
        // Padding is chained after animateContentSize, so it sits inside the animated bounds.
        val fillModifier = Modifier.fillMaxSize().animateContentSize()
        val paddedModifier = fillModifier.padding(vertical = AppTheme.spacing.contentPadding)
        // Reversed layout so the newest messages sit at the bottom of the list.
        LazyColumn(paddedModifier, rememberedListState, reverseLayout = true, verticalArrangement = Arrangement.Bottom, content = ContactMessageListContent(imageLoader, stateHolder, viewModelActions, rememberedListState))

        // A non-null toast text shows a row whose action asks the view model to reload.
        val toastText = stateHolder.value.toastText
        if (toastText != null) {
            TextActionRow(toastText, viewModelActions::onReloadRequested)
        }
        val errorDialog = stateHolder.value.showErrorDialog
        // The dialog shows only when both the dialog data and its onAction are non-null; dialog
        // data without an action draws nothing.
        val dialogAction = stateHolder.value.showErrorDialog?.onAction
        if (errorDialog != null && dialogAction != null) {
            ContactMessageDialog(errorDialog, dialogAction)
        }

        ContactMessageSendEffect(
            stateHolder.value.scrollToBottom,
            rememberedListState,
            viewModelActions::onConfirmClicked
        )
        // ViewModelInvokeAction also calls onConfirmClicked, so both effects end in the same view
        // model call.
        ContactMessageSendEffectById(
            stateHolder.value.scrollToSpecificTransaction,
            rememberedListState,
            ViewModelInvokeAction(viewModelActions)
        )
    }
}
