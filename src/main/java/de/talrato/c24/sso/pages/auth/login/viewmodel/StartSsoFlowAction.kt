/*
 * Clears the stored strong customer authentication state through the view model's repository.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

internal class StartSsoFlowAction(
    private val viewModel: SsoLoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.strongCustomerAuthenticationRepository.clearScaState()
    }
}
