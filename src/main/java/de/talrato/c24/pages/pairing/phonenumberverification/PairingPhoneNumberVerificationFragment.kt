/*
 * Provides the pairing variant of the phone number verification screen on top of the shared base
 * fragment, supplying its view model, contact entry point and toolbar setup. In setupToolbar, a
 * back press callback is registered with a confirmation dialog and an action that pops the back
 * stack and then closes the keyboard. The toolbar's close button gets a listener built around this
 * fragment.
 */
package de.talrato.c24.pages.pairing.phonenumberverification

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.pages.pairing.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairingPhoneNumberVerificationFragment :
    BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>() {

    override val contactEntryPoint: ContactBottomSheetEntryPoint
        get() = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: PhoneNumberVerificationViewModel
        by viewModel()

    override var closeKeyboardOnDestroy = true

    override fun setupToolbar(binding: SecurityVerificationCodeBinding) {
        val backPressMessage = getString(R.string.backpress_title)
        val cancelText = getString(R.string.not_now)
        val confirmText = getString(R.string.yes)

        // The dialog uses yes as its positive button and not now as its negative button.
        addBackPressCallback(
            dialogData = DialogData(
                message = backPressMessage,
                positiveButton = confirmText,
                negativeButton = cancelText
            )
        ) {
            navigationDelegate.popBackStackTo(null)
            closeKeyboard()
        }

        binding.customToolbar.setClosingCallback(
            PhoneNumberVerificationToolbarListener(
                this
            )
        )
    }
}
