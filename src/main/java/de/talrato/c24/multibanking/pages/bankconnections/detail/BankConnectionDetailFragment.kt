/*
 * Shows the bank connection detail screen in Compose. The screen gets the view model's UI state
 * and deletion flag, and the view model itself serves as the screen's callback for user events.
 * After setting the content, it collects the view model's toast and snackbar flows and shows each
 * item they emit.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.multibanking.pages.bankconnections.detail.screen.BankConnectionDetailScreen
import de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel.BankConnectionDetailViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankConnectionDetailFragment : BaseComposeFragment<BankConnectionDetailViewModel>() {

    override val viewModel: BankConnectionDetailViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            BankConnectionDetailScreen(
                uiState = viewModel.uiState,
                isDeletionInProgress = viewModel.isDeletionInProgress,
                callback = viewModel
            )
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and a recreated view gets fresh collectors.
        viewModel.showToast
            .onEach { imageToast ->
                showImageToast(imageToast)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.showSnackBar
            .onEach { snackbar ->
                showSnackbar(snackbar)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
