/*
 * Phone verification screen in the device unlock flow, built on the generic phone number
 * verification base fragment. Its view model is created lazily through ViewModelLazyProvider, with
 * this fragment as the store owner. In setupToolbar, both the toolbar close listener and the
 * system back press are wired to launch the navigate-after-unlock job.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel.PhoneVerificationViewModel2
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment

class UnlockDeviceLockPhoneNumberVerificationFragment :
    BasePhoneNumberVerificationFragment<PhoneVerificationViewModel2>() {

    override fun isClosingXVisible(): Boolean = true

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not happen from several
     * threads at once.
     */
    override val viewModel: PhoneVerificationViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyProvider(this, null, FragmentProvider(this), null, null)
    )

    override var closeKeyboardOnDestroy = false

    override fun setupToolbar(binding: SecurityVerificationCodeBinding) {
        binding.customToolbar.run {
            setClosingXVisible(false)
            setClosingCallback(ToolbarCloseListener(this@UnlockDeviceLockPhoneNumberVerificationFragment))
        }

        addBackPressCallback(backPressCallback = BackPressCallback(this))
    }
}
