package de.talrato.c24.payment.contact.message.screen

import androidx.compose.animation.Y
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.a0
import androidx.compose.foundation.lazy.d0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Z2
import androidx.compose.ui.Modifier
import coil.m
import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageDialog
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageSendEffect
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageSendEffectById
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TextActionRow
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

class ContactMessageContent(
    val imageLoader: m,
    val stateHolder: Z2<ContactMessageScreenUiState>,
    val viewModelActions: ContactMessageActions
) : Function4<X, a0, Composer, Int, Unit> {
    override fun invoke(
        scope: X,
        listState: a0,
        composer: Composer,
        changed: Int
    ) {
        // 0x281 is 641 (bits 0x200, 0x80 and 0x1). The group is skipped only when bit 0x80 is set,
        // the other two are clear, and the composer allows skipping.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rememberedListState = d0.a(0, 3, composer)
            val fillModifier = Y.a(b2.d(Modifier, 1.0f))
            val paddedModifier = c.x(fillModifier, 0.0f, AppTheme.getSpacing(composer).contentPadding, 1)
            // Reversed layout so the newest messages sit at the bottom of the list.
            LazyColumn(
                paddedModifier,
                rememberedListState,
                null,
                true,
                B.e,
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
