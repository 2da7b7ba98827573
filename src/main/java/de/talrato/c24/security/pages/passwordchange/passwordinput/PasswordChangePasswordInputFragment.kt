/*
 * Supplies the password-change variant of the shared password input screen. It shows a back button
 * and gets its view model through Koin's viewModel delegate.
 */
package de.talrato.c24.security.pages.passwordchange.passwordinput

import de.talrato.c24.security.pages.generic.passwordinput.PasswordInputFragment
import de.talrato.c24.security.pages.passwordchange.passwordinput.viewmodel.PasswordChangeInputViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordChangePasswordInputFragment : PasswordInputFragment<PasswordChangeInputViewModel>() {

    override val showBackButton: Boolean = true

    override val viewModel: PasswordChangeInputViewModel by viewModel()
}
