/*
 * Composable content for the salary split edit list that layers the screen's overlays above the
 * list. Each recomposition reads the held SalarySplitStatus and, as its flags say, shows the
 * delete dialog, the edit confirmation dialog, a full-screen loader and a cancel-on-back alert.
 * SalarySplitList is then drawn in every case. Dialog callbacks are small objects forwarding to
 * the same SalarySplitEditScreen, so user choices go back to the screen while the status decides
 * what is visible.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import coil.compose.ConfirmationDialog
import coil.compose.SalarySplitDeleteDialog
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables.SalarySplitList
import de.talrato.c24.base.navigation.FullScreenLoading
import de.talrato.c24.base.navigation.showAlertDialog
import androidx.compose.ui.res.stringResource

class LazySalarySplitItems(
    private val salarySplit: SalarySplitStatus,
    private val screen: SalarySplitEditScreen,
    private val showBackDialog: MutableState<Boolean>
) : @Composable (ColumnScope, LazyListState) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: ColumnScope, item: LazyListState) {
        val data = salarySplit
        if (data.showDeleteDialog) {
            SalarySplitDeleteDialog(DeleteDialogDismissedRef(screen), DeleteSplitConfirmedRef(screen))
        }
        // Non-null edit dialog data shows the edit confirmation; null shows nothing.
        data.editDialogData?.let { dialogData ->
            ConfirmationDialog(dialogData, EditDialogDismissedRef(screen), EditRuleConfirmedRef(screen))
        }
        if (data.isFullScreenLoading) {
            // The compiled call left all three arguments of showFullScreenLoading at their
            // defaults.
            FullScreenLoading()
        }
        // The back-confirmation flag lives in caller-owned state, so dismissing resets it here
        // while confirming hands over to the screen's back-press handling.
        if (showBackDialog.value) {
            val title = stringResource(R.string.backpress_cancel_title)
            val message = stringResource(R.string.backpress_cancel_message)
            val confirmText = stringResource(R.string.yes)
            val cancelText = stringResource(R.string.not_now)
            // remember keeps one reset callback across recompositions instead of creating a new
            // one each time.
            val onCancel = remember { SetFlagFalseAction(showBackDialog) }
            showAlertDialog(
                title = title,
                message = message,
                confirmText = confirmText,
                dismissText = cancelText,
                onDismiss = onCancel,
                onConfirm = BackPressAction(screen)
            )
        }
        SalarySplitList(
            screen,
            data.salarySplitAccountData,
            data.type,
            isEnabled = data.showJointAccountsInfo,
            lazyState = item,
        )
    }
}
