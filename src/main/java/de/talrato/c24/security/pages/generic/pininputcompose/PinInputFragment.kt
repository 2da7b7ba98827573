/*
 * Hosts a Compose PIN input screen for a PinInputViewModel subtype that each subclass supplies.
 * initUI renders PinInputScreen with the view model's uiState and the view model itself.
 * observeViewModelData collects two event flows: a contact-support event hides the soft keyboard,
 * and any navigation event shows a generic error snackbar.
 */
package de.talrato.c24.security.pages.generic.pininputcompose

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PinInputScreen
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment used to show pin input screen.
 *
 * @param ViewModel the pin input viewmodel
 */
abstract class PinInputFragment<ViewModel : PinInputViewModel> : BaseComposeFragment<ViewModel>() {

    abstract override val viewModel: ViewModel

    /**
     * The superclass observation runs first. Both flows are collected in the view lifecycle scope,
     * so collection stops when the view is destroyed.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: ViewModel) {
        super.observeViewModelData(viewLifecycleOwner, viewModel)

        viewModel.contactSupportEventFlow
            .onEach {
                KeyboardUtils.hideSoftInputFromFragment(requireActivity())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.navigationEventFlow
            .onEach {
                showSnackbar(this, getString(R.string.general_error))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            PinInputScreen(
                uiState = viewModel.uiState,
                viewModel = viewModel
            )
        }
    }
}
