/*
 * Hosts the shared PIN input screen for confirming a new PIN after a paired account reset, with
 * its view model obtained through Koin.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.viewmodel.PairedAccountResetNewPinConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairedAccountResetNewPinConfirmationFragment :
    PinInputFragment<PairedAccountResetNewPinConfirmationViewModel>() {
    override val viewModel by viewModel<PairedAccountResetNewPinConfirmationViewModel>()
}
