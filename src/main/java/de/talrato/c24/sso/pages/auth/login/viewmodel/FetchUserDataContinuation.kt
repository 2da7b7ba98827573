/*
 * Triggers the login prefill: invokeSuspend calls prefillLoginData on the view model passed to the
 * constructor, not on owner or viewModelRef.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

internal class FetchUserDataContinuation(
    private val viewModel: SsoLoginViewModel,
) {
    var owner: SsoLoginViewModel? = null
    var result: Any? = null
    var viewModelRef: SsoLoginViewModel? = null
    var label: Int = 0

    suspend fun invokeSuspend() {
        viewModel.prefillLoginData()
    }
}
