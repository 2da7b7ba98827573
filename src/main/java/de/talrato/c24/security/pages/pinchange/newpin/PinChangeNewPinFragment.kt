/*
 * Hosts the new-PIN entry step on the shared PIN input screen by supplying its view model.
 */
package de.talrato.c24.security.pages.pinchange.newpin

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.pinchange.newpin.viewmodel.PinChangeNewPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinChangeNewPinFragment : PinInputFragment<PinChangeNewPinViewModel>() {
    /**
     * Resolved lazily through Koin's viewModel delegate on first access.
     */
    override val viewModel: PinChangeNewPinViewModel by viewModel()
}
