/*
 * Shows the bank connections overview as a Compose-based fragment. The fragment gets its view
 * model from Koin and, in initUI, sets the screen composable as the ComposeView content, passing
 * the view model's uiState and the view model itself.
 */
package de.talrato.c24.multibanking.pages.bankconnections.overview

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.multibanking.pages.bankconnections.overview.screen.BankConnectionsOverviewScreen
import de.talrato.c24.multibanking.pages.bankconnections.overview.viewmodel.BankConnectionsOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BankConnectionsOverviewFragment : BaseComposeFragment<BankConnectionsOverviewViewModel>() {

    /**
     * Koin resolves this lazily on first access, and it is scoped to this fragment.
     */
    override val viewModel: BankConnectionsOverviewViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            // The screen gets both the state holder and the view model, so it can render state and
            // call back into the same instance.
            BankConnectionsOverviewScreen(viewModel.uiState, viewModel)
        }
    }
}
