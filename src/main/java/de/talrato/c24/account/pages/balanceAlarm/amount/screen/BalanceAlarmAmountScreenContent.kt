package de.talrato.c24.account.pages.balanceAlarm.amount.screen

import androidx.compose.runtime.Composable
import coil.compose.BalanceAlarmDeleteSheet
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountActions

// Recompose callback that re-runs the content with the captured change flags.
class BalanceAlarmAmountScreenContent(val viewModel: BalanceAlarmAmountActions, val isEdit: Boolean, val changed: Int) {
    @Composable
    operator fun invoke() {
        // The captured change flags are passed on with the lowest bit set; the incoming force
        // value is not used.
        BalanceAlarmDeleteSheet(viewModel, isEdit)
    }
}
