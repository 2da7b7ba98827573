/*
 * Shows the PIN input step of the phone number change as a Compose screen hosted in a view-binding
 * layout. The Koin-provided view model feeds VerificationScreen with its uiState and is also
 * passed in as the screen's second argument. Observation runs the base page's setup first and then
 * adds a toast for every success event.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.ComposeViewBinding
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen
import de.talrato.c24.security.base.SecurityBasePage
import de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel.PinInputViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneNumberChangePinInputFragment :
    SecurityBasePage<PinInputViewModel, ComposeViewBinding>(R.layout.fragment_compose_view) {

    override val viewModel: PinInputViewModel by viewModel()
    override var closeKeyboardOnDestroy = false

    override fun bindView(view: View): ComposeViewBinding = ComposeViewBinding.bind(view)

    override fun initUI(binding: ComposeViewBinding) {
        binding.rootComposeView.setContent {
            VerificationScreen(viewModel.uiState, viewModel)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PinInputViewModel,
        binding: ComposeViewBinding
    ) = bindViewModelData(viewLifecycleOwner, viewModel, binding)

    private fun bindViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PinInputViewModel,
        binding: ComposeViewBinding
    ) {
        // Base observations are registered before the success collector, so whatever the base page
        // handles keeps working alongside the toasts.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with a new view. Each emitted value is shown as one ImageToast with
        // yOffset 64.
        viewModel.successEvents
            .onEach { ImageToast(requireContext(), it, yOffset = 64).playAnimationAndShow() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
