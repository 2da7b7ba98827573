/*
 * Shows the shared new-password screen for the device-unlock flow, with its view model injected by
 * Koin. initUI lets the base set up the binding first. It then replaces the explanation with the
 * unlock-specific text and gives the toolbar's close action a listener bound to this fragment.
 */
package de.talrato.c24.security.pages.deviceLock.newpasswordinput

import de.c24.bankapp.R
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.deviceLock.newpasswordinput.viewmodel.UnlockDeviceLockNewPasswordInputViewModel
import de.talrato.c24.security.pages.generic.newpassword.NewPasswordFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockNewPasswordInputFragment : NewPasswordFragment<UnlockDeviceLockNewPasswordInputViewModel>() {
    override val viewModel: UnlockDeviceLockNewPasswordInputViewModel by viewModel()

    override fun initUI(binding: NewSecurityPasswordBinding) {
        super.initUI(binding)
        binding.securityTitleAndExplanation.setExplanation(getString(R.string.unlock_device_lock_new_password_explanation))
        binding.customToolbar.setClosingCallback(
            UnlockDeviceLockNewPasswordInputToolbarListener(this)
        )
    }
}
