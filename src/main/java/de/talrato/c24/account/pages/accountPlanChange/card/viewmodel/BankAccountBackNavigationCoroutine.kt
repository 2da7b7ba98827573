/*
 * Loads all bank accounts from the view model's repository and hands them to the navigator, which
 * goes back to the bank account overview; onBackPressConfirmed runs it in viewModelScope.
 */
package de.talrato.c24.account.pages.accountPlanChange.card.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

internal class BankAccountBackNavigationCoroutine(
    private val navigator: AppNavigator,
    private val viewModel: AccountPlanChangeCardViewModel,
) {

    suspend operator fun invoke() {
        val accounts = viewModel.bankAccountRepository.getAllAccounts()
        navigator.navigateBackToBankAccountOverviewScreen(accountNumber = accounts, )
    }
}
