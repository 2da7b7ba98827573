/*
 * Hosts the Finhub account detail screen in a Compose fragment. initUI sets the screen as the
 * ComposeView content and feeds it the view model's UI state and transaction flow.
 */
package de.talrato.c24.multibanking.pages.account.finhub

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.multibanking.pages.account.finhub.screen.FinhubAccountDetailScreen
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinhubAccountDetailFragment : BaseComposeFragment<FinhubAccountDetailViewModel>() {
    /**
     * The view model comes lazily from Koin's viewModel delegate.
     */
    override val viewModel: FinhubAccountDetailViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            with(viewModel) {
                FinhubAccountDetailScreen(
                    uiState = uiState,
                    transactionsPagingSource = transactionFlow,
                    this,
                )
            }
        }
    }
}
