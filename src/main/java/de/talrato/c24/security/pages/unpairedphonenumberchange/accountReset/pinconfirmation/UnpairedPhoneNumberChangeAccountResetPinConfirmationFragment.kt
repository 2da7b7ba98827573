/*
 * Hosts the account reset pin confirmation screen by reusing the generic PinInputFragment.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation.viewmodel.PinConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPhoneNumberChangeAccountResetPinConfirmationFragment : PinInputFragment<PinConfirmationViewModel>() {
    /**
     * Koin's viewModel delegate creates the instance lazily on first access, so this fragment only
     * supplies which view model type to use.
     */
    override val viewModel: PinConfirmationViewModel by viewModel()
}
