/*
 * Suspends while the view model's promo code repository fetches a promo code.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

internal class RefreshSignupLambda(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.promoCodeRepository.fetchPromoCode()
    }
}
