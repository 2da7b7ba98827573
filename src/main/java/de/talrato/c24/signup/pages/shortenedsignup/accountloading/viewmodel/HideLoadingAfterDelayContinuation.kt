/*
 * Fetches the user profile, then clears the unpair handler's loading flag once that fetch returns.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

internal class HideLoadingAfterDelayContinuation(private val viewModel: AccountLoadingViewModel) {
    suspend fun invokeSuspend() {
        viewModel.userRepository.fetchProfile()
        viewModel.unpairHandler.setLoading(false)
    }
}
