/*
 * Opens the cashback partners help article, anchored at the given partner.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel


fun ZendeskHelpNavigation(viewModel: CashbackBenefitsViewModel, partnerUrl: String?) {
    val navigationDelegate = viewModel.navigationDelegate
    val articleId = viewModel.zendeskData.cashBackPartnersArticleId
    // With articleId 42, partnerUrl "foo" gives "42#foo", and a null partnerUrl gives "42#liste".
    partnerUrl?.let {
        navigationDelegate.navigateToZendesk("$articleId#$it")
    } ?: navigationDelegate.navigateToZendesk("$articleId#liste")
}
