/*
 * Adapts the generic phone-number form for unlocking a device lock. It gets its view model from
 * Koin and fills in the screen's own title and explanation. The toolbar's closing action finishes
 * the whole activity, while the system back button pops the navigation back stack instead.
 */
package de.talrato.c24.security.pages.deviceLock.phonenumberinput

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.deviceLock.phonenumberinput.viewmodel.UnlockDeviceLockPhoneNumberInputViewModel
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockPhoneNumberInputFragment : PhoneNumberInputFragment<UnlockDeviceLockPhoneNumberInputViewModel>() {
    override val viewModel: UnlockDeviceLockPhoneNumberInputViewModel by viewModel()

    override var closeKeyboardOnDestroy: Boolean = false

    override val isClosingXVisible: Boolean get() = true

    override fun SecurityPhoneNumberFormBinding.setupToolbar() {
        customToolbar.apply {
            setClosingXVisible(false)
            setClosingCallback { activity?.finish() }
        }
        // Back presses go through the navigation delegate rather than finishing the activity,
        // unlike the toolbar closing callback above.
        addBackPressCallback { viewModel.navigationDelegate.popBackStackTo() }
    }

    override fun initUI(binding: SecurityPhoneNumberFormBinding) {
        // The base setup runs before this screen's title and explanation texts are applied.
        super.initUI(binding)
        val title = getString(R.string.unlock_device_lock_telephone_input_title)
        binding.securityTitleAndExplanation.apply {
            setTitle(title)
            setExplanation(getString(R.string.unlock_device_lock_telephone_input_description))
        }
    }
}
