/*
 * Starts the view model's data prefetch: invokeSuspend calls prefetchData once.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

internal class LoadAccountContinuation(
    private val viewModel: SsoLoginViewModel,
) {
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend() {
        viewModel.prefetchData()
    }
}
