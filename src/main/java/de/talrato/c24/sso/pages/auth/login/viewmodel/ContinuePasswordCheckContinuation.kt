/*
 * Re-validates a login: invokeSuspend passes result to validateLoginInput, so result must already
 * hold a CharSequence or the cast throws.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

internal class ContinuePasswordCheckContinuation(
    private val viewModel: SsoLoginViewModel,
) {
    var owner: SsoLoginViewModel? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(): Boolean {
        return viewModel.validateLoginInput(result as CharSequence)
    }
}
