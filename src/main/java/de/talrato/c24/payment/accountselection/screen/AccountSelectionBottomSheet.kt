package de.talrato.c24.payment.accountselection.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.payment.accountselection.viewmodel.AccountSelectionBottomSheetViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * The account selection sheet under the names the pocket money transfer sheet passes: its
 * [viewState] and the [moneyTransferAccountSelectionManager] that takes the sheet's clicks.
 */
@Composable
fun AccountSelectionBottomSheet(
    viewState: StateFlow<AccountSelectionBottomSheetViewState>,
    moneyTransferAccountSelectionManager: AccountSelectionActions,
) {
    accountSelectionBottomSheet(state = viewState, listener = moneyTransferAccountSelectionManager)
}
