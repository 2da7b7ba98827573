/*
 * Hosts the Google Pay verification Compose screen. initUI renders the screen with the view
 * model's uiState. observeViewModelData runs the base observation and then shows every emitted
 * event as a snackbar.
 */
package de.talrato.c24.payment.gpayverification

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.GooglePayVerificationScreen
import de.talrato.c24.payment.gpayverification.viewmodel.GPayVerificationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class GooglePayAppVerificationFragment : BaseComposeFragment<BasePageViewModel>() {

    /**
     * Overrides the base-typed property with the narrower GPayVerificationViewModel, resolved
     * through Koin's viewModel delegate.
     */
    override val viewModel: GPayVerificationViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            GooglePayVerificationScreen(
                uiState = viewModel.uiState,
                viewModel = viewModel
            )
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BasePageViewModel) {
        (viewModel as GPayVerificationViewModel).apply {
            // The cast assumes the view model passed in is this fragment's
            // GPayVerificationViewModel. Base observation is set up before the event collection
            // starts.
            super.observeViewModelData(viewLifecycleOwner, this)

            // Each event's toString() text becomes the snackbar message. Collection is launched in
            // the fragment's lifecycleScope.
            eventFlow.onEach { event ->
                NavigationUtils2.showSnackbar(this@GooglePayAppVerificationFragment, event.toString())
            }.launchIn(lifecycleScope)
        }
    }
}
