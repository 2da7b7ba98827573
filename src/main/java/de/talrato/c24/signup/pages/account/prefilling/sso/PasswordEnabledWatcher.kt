/*
 * Enables the next button only while the password field holds text, checking again on every text
 * change.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.signup.databinding.PreFillingBinding

internal class PasswordEnabledWatcher(
    private val binding: PreFillingBinding,
    private val fragment: SsoPreFillingLoginFragment
) : TextWatcher {

    // is called when the user makes changes everytime
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the password field itself rather than s. Deleting the last character leaves "" and
        // disables the button.
        val password = binding.securityPassword.getText().toString()
        binding.preFillingNextButton.isEnabled = password.isNotEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // unused
    }

    override fun afterTextChanged(s: Editable?) {
        // unused
    }
}
