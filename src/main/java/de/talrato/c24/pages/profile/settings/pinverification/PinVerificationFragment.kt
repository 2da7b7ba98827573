/*
 * Shows a Compose verification screen inside the shared compose-view layout and connects it to the
 * PIN verification view model. The base page calls bindViewModelObservers or observeViewModelData;
 * both cast their arguments and run bindViewModel, which adds the base observers and then a toast
 * observer. initUI hands the screen the view model's state, and the view model itself as the
 * action handler. Snackbar errors of type 418 also empty the entered input.
 */
package de.talrato.c24.pages.profile.settings.pinverification

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.ComposeViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen
import de.talrato.c24.pages.profile.settings.pinverification.viewmodel.PinVerificationViewModel
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.base.SecurityBasePage
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinVerificationFragment : SecurityBasePage<BaseViewModel, ViewBinding>(R.layout.fragment_compose_view) {
    override val viewModel: PinVerificationViewModel by viewModel()

    override fun bindViewModelObservers(viewLifecycleOwner: LifecycleOwner, viewModel: BiometricViewModel2, binding: ViewBinding) {
        // The casts throw ClassCastException if the base passes any other view model or binding
        // type.
        bindViewModel(viewLifecycleOwner, viewModel as PinVerificationViewModel, binding as ComposeViewBinding)
    }

    private fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: PinVerificationViewModel, binding: ComposeViewBinding) {
        // Calls the base implementation directly, not this class's override, so the routing does
        // not loop back here.
        super.bindViewModelObservers(viewLifecycleOwner, viewModel, binding)

        viewModel.toastMessage.observe(
            viewLifecycleOwner,
            Observer { event ->
                if (!event.consumed) {
                    // Marking the event consumed before showing it stops a later re-observation,
                    // such as after the view is recreated, from showing the same toast twice.
                    event.consumed = true
                    val msg = event.value
                    ImageToast(requireContext(), msg, yOffset = 64).playAnimationAndShow()
                }
            },
        )
    }

    override fun bindView(view: View): ViewBinding {
        return ComposeViewBinding.bind(view)
    }

    override fun initUI(v: ViewBinding) {
        val binding = v as ComposeViewBinding
        binding.rootComposeView.setContent {
            VerificationScreen(
                uiState = viewModel.verificationState,
                uiActions = viewModel,
            )
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        bindViewModel(viewLifecycleOwner, viewModel as PinVerificationViewModel, binding as ComposeViewBinding)
    }

    override fun showSnackbar(error: String, type: Int, isWarning: Boolean, snackbarType: Int) {
        super.showSnackbar(error, type, isWarning, snackbarType)
        // Error type 418 clears the entered input
        if (type == 418) {
            viewModel.uiState.update { it.copy(input = "") }
        }
    }
}
