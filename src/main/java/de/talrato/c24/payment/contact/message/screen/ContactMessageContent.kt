package de.talrato.c24.payment.contact.message.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers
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
) : Function4<ColumnScope, LazyListState, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        listState: LazyListState,
        composer: Composer,
        changed: Int
    ) {
        // 0x281 is 641 (bits 0x200, 0x80 and 0x1). The group is skipped only when bit 0x80 is set,
        // the other two are clear, and the composer allows skipping.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rememberedListState = rememberLazyListState(0, 3, composer)
            val fillModifier = Modifier.fillMaxSize(1.0f).animateContentSize()
            val paddedModifier = fillModifier.padding(vertical = AppTheme.getSpacing(composer).contentPadding)
            // Reversed layout so the newest messages sit at the bottom of the list.
            LazyColumn(
                paddedModifier,
                rememberedListState,
                null,
                true,
                Arrangement.Bottom,
                null,
                null,
                false,
                ContactMessageListContent(imageLoader, stateHolder, viewModelActions, rememberedListState),
                composer,
                27648,
                228
            )

            val toastText = stateHolder.value.toastText
            // This group must stay balanced with endReplaceableGroup below. It wraps the calls
            // that appear and disappear, so the calls after it keep a stable position.
            composer.startReplaceableGroup(-1721034888)
            if (toastText != null) {
                // The reload row is drawn only while toastText is non-null.
                TextActionRow(0, composer, toastText, viewModelActions::onReloadRequested)
            }
            val errorDialog = (SavingsRuleSelectionHelpers.getStringFromContactViewModel(
                -1721030440,
                composer,
                stateHolder
            ) as ContactMessageScreenUiState).showErrorDialog
            val dialogAction = stateHolder.value.showErrorDialog?.onAction
            // The dialog is drawn only when both the dialog data and its onAction are present.
            // Either one null shows nothing.
            if (errorDialog != null && dialogAction != null) {
                ContactMessageDialog(errorDialog, dialogAction, composer, 8)
            }
            composer.endReplaceableGroup()

            // Both effects share the remembered list state. The second gets a wrapper that also
            // ends in onConfirmClicked.
            ContactMessageSendEffect(
                stateHolder.value.shouldHideKeyboard,
                rememberedListState,
                viewModelActions::onConfirmClicked,
                composer,
                0
            )
            ContactMessageSendEffectById(
                stateHolder.value.scrollToBottom,
                rememberedListState,
                ViewModelInvokeAction(viewModelActions),
                composer,
                0
            )
        }
    }
}
