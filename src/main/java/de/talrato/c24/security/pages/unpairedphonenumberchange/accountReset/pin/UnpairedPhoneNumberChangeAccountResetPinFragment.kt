/*
 * Fragment for the account-reset PIN input screen. All behaviour comes from PinInputFragment, and
 * this class only supplies the matching view model.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin.viewModel.UnpairedPhoneNumberChangeAccountResetPinViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPhoneNumberChangeAccountResetPinFragment : PinInputFragment<UnpairedPhoneNumberChangeAccountResetPinViewModel>() {

    /**
     * Koin's lazy delegate resolves the view model on first access, so its constructor
     * dependencies must be provided by a Koin module.
     */
    override val viewModel: UnpairedPhoneNumberChangeAccountResetPinViewModel by viewModel()
}
