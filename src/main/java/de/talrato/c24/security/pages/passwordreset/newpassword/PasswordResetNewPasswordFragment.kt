/*
 * Adapts the generic new-password screen for password reset. It supplies the contact sheet entry
 * point and a view model resolved through Koin. After the base UI setup it installs a toolbar
 * closing listener that keeps a reference to this fragment.
 */
package de.talrato.c24.security.pages.passwordreset.newpassword

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.NewPasswordFragment
import de.talrato.c24.security.pages.passwordreset.newpassword.viewmodel.NewPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordResetNewPasswordFragment : NewPasswordFragment<NewPasswordViewModel>() {
    override val contactEntryPoint: ContactBottomSheetEntryPoint =
        ContactBottomSheetEntryPoint.LoggedInOrSecurity

    /**
     * Koin's viewModel delegate resolves the instance lazily, on first access.
     */
    override val viewModel: NewPasswordViewModel by viewModel()

    override fun initUI(binding: NewSecurityPasswordBinding) {
        super.initUI(binding)
        binding.customToolbar.setClosingCallback(PasswordResetNewPasswordToolbarListener(this@PasswordResetNewPasswordFragment))
    }
}
