/*
 * Opens the cashback consent screen through the account navigation delegate.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel

fun CashbackConsentNavigation(viewModel: CashbackBenefitsViewModel) {
    viewModel.accountNavigationDelegate.navigateToCashbackConsentFragment()
}
