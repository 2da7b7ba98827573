/*
 * Locks the form while loading. True disables the passwordForgotten view and the email and
 * password fields and puts the next button into its loading state. False reverses all four.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.signup.databinding.PreFillingBinding

internal class LoadingStateHandler(
    private val binding: PreFillingBinding
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        with(binding) {
            passwordForgotten.isEnabled = !loading
            emailInput.isEnabled = !loading
            securityPassword.isEnabled = !loading
            preFillingNextButton.setLoading(loading)
        }
    }
}
