package de.talrato.c24.security.pages.generic.newpassword

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel

// variant 0 serves the password field (action "next"), any other value the confirmation field (action "done")
internal class EditorActionListener(
    private val fragment: NewPasswordFragment<*>,
    private val binding: NewSecurityPasswordBinding,
    private val variant: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?,
    ): Boolean {
        when (this.variant) {
            0 -> {
                // IME_ACTION_NEXT is the ime option the fragment sets on the password field.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if ((fragment.viewModel as NewPasswordViewModel)
                            .validatePassword(binding.password.text)
                    ) {
                        binding.confirmSecurityPassword.requestFocus()
                    }
                    // The action is consumed even when validation fails, so focus stays on the
                    // password field.
                    return true
                }
                return false
            }

            else -> {
                // Any other action returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is closed before the change request is sent.
                    fragment.closeKeyboard()
                    (fragment.viewModel as NewPasswordViewModel).changePassword(
                        fragment.navigationDelegate,
                        binding.password.text,
                        binding.confirmSecurityPassword.text.toString(),
                    )
                    return true
                }
                return false
            }
        }
    }
}
