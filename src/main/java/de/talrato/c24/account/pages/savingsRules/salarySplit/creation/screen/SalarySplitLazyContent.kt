/*
 * Draws the body of the salary split creation screen, which is an optional cancel confirmation
 * dialog over the account list. The dialog appears while the shared showDialogState is true, which
 * ShowDialogAction sets and HideDialogAction clears. The list takes its type, account data and
 * enabled flag from one SalarySplitStatus snapshot and scrolls with the caller's LazyListState.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables.SalarySplitList
import de.talrato.c24.base.navigation.CancelConfirmationDialog

class SalarySplitLazyContent(
    private val showDialogState: MutableState<Boolean>,
    private val viewModel: SalarySplitCreationScreen,
    private val it: SalarySplitStatus,
) {
    @Composable
    operator fun invoke(
        screenScope: ColumnScope,
        listState: LazyListState,
    ) {
        // Reading the MutableState here makes Compose recompose this content whenever the flag
        // flips.
        if (showDialogState.value) {
            // Confirming runs the view model's back handling. Dismissing only hides the dialog.
            CancelConfirmationDialog(
                title = stringResource(id = R.string.backpress_cancel_title),
                message = stringResource(id = R.string.backpress_cancel_message),
                confirmText = stringResource(id = R.string.yes),
                dismissText = stringResource(id = R.string.not_now),
                onConfirm = BackPressAction(
                    viewModel = viewModel),
                onDismiss = HideDialogAction(
                    showDialogState = showDialogState)

            )
        }

        // isEnabled comes from showJointAccountsInfo; the list is drawn whether or not the dialog
        // is showing.
        SalarySplitList(
            callback = viewModel,
            type = it.type,
            salarySplitAccountData = it.salarySplitAccountData,
            isEnabled = it.showJointAccountsInfo,
            lazyState = listState,
        )
    }
}
