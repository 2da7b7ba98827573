/*
 * Screen where the user confirms a newly chosen PIN during an unpaired reset. It reuses the
 * generic PIN input fragment and gets its view model lazily from Koin's viewModel delegate.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel.NewPinConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPinResetNewPinConfirmationFragment : PinInputFragment<NewPinConfirmationViewModel>() {
    override val viewModel: NewPinConfirmationViewModel by viewModel()
}
