/*
 * Shows the new-PIN input screen by reusing the generic PinInputFragment and giving it an
 * UnpairedPinResetNewPinViewModel resolved through Koin.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpin

import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpin.viewmodel.UnpairedPinResetNewPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPinResetNewPinFragment : PinInputFragment<UnpairedPinResetNewPinViewModel>() {
    /**
     * Koin's viewModel delegate creates the instance lazily on first access, scoped to this
     * fragment.
     */
    private val viewModelDelegate: Lazy<UnpairedPinResetNewPinViewModel> = viewModel<UnpairedPinResetNewPinViewModel>()
    /**
     * Every read returns the same cached instance from the delegate.
     */
    override val viewModel: UnpairedPinResetNewPinViewModel get() {
        return viewModelDelegate.value
    }
}
