/*
 * Turns a list of accounts into the rows of the account selection bottom sheet and stores them in
 * the view model's UI state, together with whether selection is allowed. Because it is a suspend
 * function of List<Account>, it can be handed straight to a flow's collect, so each emitted list
 * replaces the previous rows.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.documentcenter.composables.toInvestmentAccount
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionAccountItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionListItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionTitleItem
import kotlinx.coroutines.flow.update

/**
 * Invoke operator retrieves custom title and updated our Account selection list to display upon
 * opening in the account selection bottom sheet.
 *
 * @param viewModel PayInOverviewViewModel where the accounts flow is being collected
 */
internal class AccountSelectionListCollector(private val viewModel: PayInOverviewViewModel) : suspend (List<Account>) -> Unit {
    override suspend operator fun invoke(accounts: List<Account>) {
        // MutableStateFlow.update may run this lambda more than once if the state changes
        // concurrently, which is why the list is rebuilt from scratch inside it.
        viewModel.uiState.update { uiState ->
            val list = mutableListOf<AccountSelectionListItem>()
            val title = viewModel.textProvider.getQuantityString(
                R.plurals.account_selection_own_accounts,
                accounts.size,
            )
            list.add(
                AccountSelectionTitleItem(title = title),
            )
            accounts.forEach { account ->
                val accountData = account.toInvestmentAccount()
                list.add(AccountSelectionAccountItem(accountData = accountData))
            }
            // Selection is enabled only for two or more accounts. For example, 3 accounts give 4
            // rows and selection enabled; 1 account gives 2 rows and selection disabled; 0
            // accounts give only the title row.
            uiState.copy(
                accountSelectionEnabled = accounts.size > 1,
                accountSelectionSheetList = list,
            )
        }
    }
}
