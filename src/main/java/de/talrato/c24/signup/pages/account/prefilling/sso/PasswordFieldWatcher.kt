/*
 * Listens for edits only to start password tracking once. Before the first edit, the next button's
 * enabled state does not follow the password. After that edit it does, and later edits here change
 * nothing.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.signup.databinding.PreFillingBinding

/**
 * The first edit of the field this watcher is attached to attaches a PasswordEnabledWatcher to
 * securityPassword.
 */
internal class PasswordFieldWatcher(
    private val binding: PreFillingBinding,
    private val fragment: SsoPreFillingLoginFragment
) : TextWatcher {
    /**
     * Set on the first afterTextChanged and never reset, so each instance adds at most one
     * PasswordEnabledWatcher and avoids duplicate listeners.
     */
    private var enabledWatcherAttached = false

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Unused
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Unused
    }

    override fun afterTextChanged(s: Editable?) {
        if (enabledWatcherAttached) return
        enabledWatcherAttached = true
        binding.securityPassword.addTextChangedListener(
            PasswordEnabledWatcher(
                binding,
                fragment
            )
        )
    }
}
