/*
 * Hosts the paired-account reset new-PIN step on the shared PIN input screen, supplying a
 * Koin-resolved PairedAccountResetNewPinViewModel that carries this step's behaviour.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpin

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.signup.pages.pairedaccountreset.newpin.viewmodel.PairedAccountResetNewPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairedAccountResetNewPinFragment : PinInputFragment<PairedAccountResetNewPinViewModel>() {
    override val viewModel: PairedAccountResetNewPinViewModel by viewModel()
}
