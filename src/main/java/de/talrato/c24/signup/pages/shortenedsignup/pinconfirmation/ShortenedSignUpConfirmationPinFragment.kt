/*
 * Pin-entry screen built on SignUpPinFragmentBase, which receives a PinConfirmationViewModel from
 * Koin's viewModel delegate.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation

import de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel.PinConfirmationViewModel
import de.talrato.c24.signup.pages.signup.pin.SignUpPinFragmentBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShortenedSignUpConfirmationPinFragment : SignUpPinFragmentBase<PinConfirmationViewModel>() {
    /**
     * Koin creates or reuses the view model on first access.
     */
    override val viewModel: PinConfirmationViewModel by viewModel()
}
