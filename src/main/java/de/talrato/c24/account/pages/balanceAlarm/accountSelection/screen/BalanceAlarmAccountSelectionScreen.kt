/*
 * Shows the account selection for a balance alarm and, over it, an info sheet whose visibility
 * lives in one remembered flag shared by the listener wrapper and the dismiss action.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil.compose.AccountSelectionSheet
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionSection
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Account selection for a balance alarm. The info icon (onContinue) opens the balance alarm info
 * sheet on top; dismissing the sheet closes it again.
 */
@Composable
fun BalanceAlarmAccountSelectionScreen(
    uiState: StateFlow<AccountSelectionState>,
    listener: AccountSelectionListener,
    modifier: Modifier = Modifier,
) {
    // Starts false; remember keeps it across recompositions but not across a configuration change.
    val showInfoSheet = remember { mutableStateOf(false) }
    // The wrapper gets the caller's listener and the flag together; besides it, only
    // DismissSheetAction receives the flag.
    AccountSelectionSection(
        title = stringResource(R.string.balance_alarm),
        state = uiState,
        listener = DismissingAccountSelectionListener(listener, showInfoSheet),
        modifier = modifier,
        label = stringResource(R.string.balance_alarm_info_title),
        description = stringResource(R.string.balance_alarm_info_message),
        enabled = true,
    )
    // The sheet is composed only while the flag is true.
    if (showInfoSheet.value) {
        AccountSelectionSheet(onDismiss = DismissSheetAction(showInfoSheet))
    }
}
