/*
 * Adapts the login field to the login type. Any non-email type gets the phone-number hint and
 * phone input type. Email or null gets the email hint and the email-address text input type.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.text.InputType
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.signup.databinding.PreFillingBinding

internal class LoginTypeHintHandler(
    private val binding: PreFillingBinding,
    private val fragment: SsoPreFillingLoginFragment
) : (SsoLoginType?) -> Unit {
    override fun invoke(loginType: SsoLoginType?) {
        // Special case: Number-based user
        if (loginType != null && loginType != SsoLoginType.Email) {
            binding.emailContainer.hint =
                fragment.getString(R.string.sso_account_configuration_phone_number_label)
            binding.emailInput.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            binding.emailContainer.hint =
                fragment.getString(R.string.account_confirmation_email)
            binding.emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }
}
