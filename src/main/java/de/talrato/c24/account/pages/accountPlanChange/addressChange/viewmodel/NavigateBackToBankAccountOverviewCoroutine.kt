/*
 * Fetches all bank accounts, then navigates back to the bank account overview with them.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange.viewmodel

internal suspend fun AccountPlanChangeAddressViewModel.navigateBackToBankAccountOverviewCoroutine() {
    navigationDelegate
        .navigateBackToBankAccountOverviewScreen(bankAccountRepository.getAllAccounts())
}
