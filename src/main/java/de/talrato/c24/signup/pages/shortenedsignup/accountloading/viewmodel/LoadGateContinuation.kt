/*
 * Suspends while the view model refreshes its promo code, doing nothing else.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

internal class LoadGateContinuation(private val viewModel: AccountLoadingViewModel) {
    suspend fun invokeSuspend() {
        viewModel.refreshPromoCode()
    }
}
