/*
 * Shows the screen where the user repeats the new PIN, reusing the generic PIN input fragment with
 * a view model supplied by Koin. On top of the base class's observation, it collects two one-shot
 * message streams from the view model for as long as the view lives. Error texts appear as
 * snackbars and success texts as image toasts.
 */
package de.talrato.c24.security.pages.pinchange.newpinconfirmation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.pinchange.newpinconfirmation.viewmodel.PinChangeNewPinConfirmationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pin change screen where the user reenters the new pin
 */
class PinChangeNewPinConfirmationFragment : PinInputFragment<PinChangeNewPinConfirmationViewModel>() {
    override val viewModel: PinChangeNewPinConfirmationViewModel by viewModel()

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PinChangeNewPinConfirmationViewModel
    ) {
        // Calling super first keeps the base class's observation of the shared PIN input state.
        super.observeViewModelData(viewLifecycleOwner, viewModel)
        viewModel.errors
            .onEach { message -> showSnackbar(message) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.successes
            .onEach { message -> showImageToast(message) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
