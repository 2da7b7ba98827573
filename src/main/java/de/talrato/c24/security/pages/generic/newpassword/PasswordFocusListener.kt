/*
 * Reacts to focus changes on the two password fields. When a field loses focus, the view model
 * check for that field runs; when it gains focus, a scroll is scheduled to bring it into view.
 */
package de.talrato.c24.security.pages.generic.newpassword

import android.view.View
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel

// variant 0 serves the password field, any other value the confirmation field
internal class PasswordFocusListener(
    private val fragment: NewPasswordFragment<*>,
    private val binding: NewSecurityPasswordBinding,
    private val variant: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        when (this.variant) {
            0 -> {
                if (!hasFocus) {
                    // Example: moving from the password to the confirmation runs validatePassword
                    // here, and validatePasswordMatch runs later when the confirmation loses
                    // focus.
                    val password = binding.password.text
                    (fragment.viewModel as NewPasswordViewModel).validatePassword(password)
                } else {
                    // The scroll runs 100 ms later through the scroll view's message queue instead
                    // of inside the focus callback, and ScrollToFieldRunnable gets the same
                    // variant.
                    binding.scrollView.postDelayed(
                        ScrollToFieldRunnable(binding, 0),
                        100,
                    )
                }
            }

            else -> {
                // The match check needs both texts, and the confirmation text is converted with
                // toString before it is passed.
                if (!hasFocus) {
                    val pwd = binding.password.text
                    val confirmPwd = binding.confirmSecurityPassword.text.toString()
                    (fragment.viewModel as NewPasswordViewModel).validatePasswordMatch(pwd, confirmPwd)
                } else {
                    binding.scrollView.postDelayed(
                        ScrollToFieldRunnable(binding, 1),
                        100,
                    )
                }
            }
        }
    }
}
