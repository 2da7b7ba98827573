/*
 * Suspends while the view model fetches the lead promo code, nothing more.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

internal class LoadNextContinuation(private val viewModel: AccountLoadingViewModel) {
    suspend fun invokeSuspend() {
        viewModel.fetchLeadPromoCode()
    }
}
