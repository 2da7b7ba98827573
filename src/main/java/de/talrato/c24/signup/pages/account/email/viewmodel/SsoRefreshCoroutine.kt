/*
 * Runs the SSO user check again for pendingEmail, with no first argument.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

class SsoRefreshCoroutine(
    private val viewModel: EmailViewModel
) {
    suspend operator fun invoke() {
        viewModel.ssoRepository.checkSsoUser(null, viewModel.pendingEmail, true)
    }
}
