/*
 * Forwards result to connectToSso; result must already hold a retrofit Response, otherwise the
 * cast throws.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

internal class SsoResponseContinuation(
    private val viewModel: SsoLoginViewModel,
) {
    var owner: SsoLoginViewModel? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend() {
        viewModel.connectToSso(result as retrofit2.Response<*>)
    }
}
