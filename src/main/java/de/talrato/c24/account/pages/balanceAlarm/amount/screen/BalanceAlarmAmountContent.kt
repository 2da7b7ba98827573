/*
 * Lays the balance alarm amount body out in a Column, passing every argument through unchanged.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountActions
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmUiState
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the balance alarm amount screen ([AmountScreenContent]) in a column.
 */
@Composable
fun BalanceAlarmAmountContent(
    state: State<BalanceAlarmUiState>,
    callback: BalanceAlarmAmountActions,
    focusRequester: FocusRequester,
    scope: CoroutineScope,
    focusManager: FocusManager,
) {
    // AmountScreenContent returns column content that is run with this Column's scope; the State
    // itself, not its value, is handed on, so it is read there.
    Column {
        AmountScreenContent(state, callback, focusRequester, scope, focusManager)(this)
    }
}
