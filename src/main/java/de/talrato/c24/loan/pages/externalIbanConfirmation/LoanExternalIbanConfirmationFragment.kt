/*
 * Hosts the external IBAN confirmation screen. It renders the Compose screen from the view model's
 * UI state and passes the view model in as the callback. It also shows the view model's error
 * messages as error snackbars and its success messages as image toasts.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.externalIbanConfirmation.screen.ExternalIbanConfirmationScreen
import de.talrato.c24.loan.pages.externalIbanConfirmation.viewmodel.ConfirmExternalIbanViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanExternalIbanConfirmationFragment : BaseComposeFragment<ConfirmExternalIbanViewModel>() {

    override val viewModel: ConfirmExternalIbanViewModel by viewModel()

    override fun initUI(view: ComposeView) {

        view.setContent {
            ExternalIbanConfirmationScreen(uiStateFlow = viewModel.uiState, callback = viewModel)
        }

        // Both collections run in the view lifecycle scope, so they are cancelled when the view's
        // lifecycle is destroyed.
        viewModel.errorFlow
            .onEach { message -> showSnackbar(message, isError = true) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.successFlow
            .onEach { message -> showImageToast(message) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
