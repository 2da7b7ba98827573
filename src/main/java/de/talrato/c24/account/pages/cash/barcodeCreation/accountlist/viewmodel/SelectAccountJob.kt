/*
 * Handles a tap on one account. It marks only that account as selected, matching by account
 * number, stores the updated list and republishes the rows. If creation data exists, it then
 * tracks the click for pay-in or pay-out, saves the updated list and the chosen account into that
 * data, and navigates to the amount step. The no-argument invoke does the work at once; the
 * suspend invoke ignores its scope and calls it.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount.Companion.copyWithSelected
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.cash.CashType

class SelectAccountJob(
    private val account: CashBarcodeCreationAccount,
    private val viewModel: AccountListViewModel
) : suspend (CoroutineScope) -> Unit {
    operator fun invoke() {
        // Copied from the tapped object itself, not from the list entry, so it carries that
        // object's other fields.
        val selectedAccount = account.copyWithSelected(true)
        // Example: accounts A, B and C with a tap on B give A false, B true and C false. Accounts
        // sharing B's number would all become selected.
        val selectedAccountList = viewModel.accounts.map {
            it.copyWithSelected(it.accountNumber == account.accountNumber)
        }
        viewModel.accounts = selectedAccountList
        viewModel.accountsLiveData.setValue(
            viewModel.dataManager.toSelectionItems(
                selectedAccountList,
                viewModel.discreetModeEnabled
            )
        )
        viewModel.creationData?.let {
            when (it.cashType) {
                CashType.PayIn -> trackMatomoEvent(
                    viewModel.tracker,
                    "depositCashChoseAccount",
                    "click",
                    "selectAccount"
                )

                CashType.PayOut -> trackMatomoEvent(
                    viewModel.tracker,
                    "withdrawCashChoseAccount",
                    "click",
                    "selectAccount"
                )
            }
            it.selectableAccountList = viewModel.accounts.toList()
            it.account = selectedAccount
            viewModel.accountNavigationDelegate.navigateToBarCodeCreationAmount(it, false)
        }

    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
