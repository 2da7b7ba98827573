/*
 * Forwards the account IBAN and overview-origin flag unchanged to the navigation delegate's
 * planned-transaction details route.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

fun NavigateToPlannedTransactionDetailsCoroutine(viewModel: AccountDetailViewModel, accountIBAN: String, fromOverview: Boolean) {
    viewModel.navigationDelegate.navigateToPlannedTransactionDetailsFromBankOverview(accountIBAN, fromOverview)
}
