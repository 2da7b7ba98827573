package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.signup.databinding.PreFillingBinding

internal class PrefillLoginSetter(
    private val binding: PreFillingBinding
) : (String?) -> Unit {
    override fun invoke(login: String?) {
        with(binding.emailInput) {
            setText(login)
            // Puts the caret after the last character; an empty or missing login leaves it at 0.
            setSelection(login?.length ?: 0)
        }
    }
}
