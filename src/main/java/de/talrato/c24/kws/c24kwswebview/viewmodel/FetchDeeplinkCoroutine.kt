package de.talrato.c24.kws.c24kwswebview.viewmodel

class FetchDeeplinkCoroutine(private val viewModel: AccountChangeC24KWSWebViewViewModel) {
    suspend operator fun invoke() {
        // Reloads even when a redirect URL is already set.
        viewModel.loadRedirectUrl()
    }
}
