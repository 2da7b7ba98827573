/*
 * Turns the latest account list and discreet-mode flag into the account-selection screen state,
 * and records on the view model whether any account has a balance alarm.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.commonUiCompose.generic.accountSelection.SelectionAccount
import kotlinx.coroutines.flow.update

internal class AccountListCollector(private val viewModel: BalanceAlarmAccountSelectionViewModel) {
    /**
     * Runs on every emission of the combined accounts and discreet-mode flows, so the whole list
     * is rebuilt each time instead of patched.
     */
    suspend operator fun invoke(accounts: List<Account>, enabledState: Boolean) {
        // Set before the state update so hasBackButton below and onBackPressed both use the
        // current list.
        viewModel.hasAlarms = accounts.any { it.balanceAlarm != null }
        val textProvider = viewModel.textProvider
        // The back button shows only when no account has an alarm and the entry point is not More;
        // an entry point that is still null counts as not More.
        viewModel.uiState.update { currentState ->
            currentState.copy(
                hasBackButton = !viewModel.hasAlarms && viewModel.entryPoint != BalanceAlarmEntryPoint.More,
                accounts = accounts.map {
                    // A missing alarm, or a threshold that does not parse as a number, gives null
                    // here, so that account gets the no-alarm subtitle and discreet mode off;
                    // "250" becomes 250.0 and is then formatted as currency.
                    val thresholdLabel = it.balanceAlarm?.threshold
                        ?.toDoubleOrNull()
                        ?.formatCurrency()
                    SelectionAccount(
                        account = it,
                        subTitle = thresholdLabel
                            ?.let { label ->
                                textProvider.getFormattedString(
                                    R.string.balance_alarm_account_selection_with_alarm,
                                    label
                                )
                            }
                            ?: textProvider.getString(R.string.balance_alarm_account_selection_no_alarm),
                        discreetModeEnabled = enabledState && thresholdLabel != null
                    )
                }
            )
        }
    }
}
