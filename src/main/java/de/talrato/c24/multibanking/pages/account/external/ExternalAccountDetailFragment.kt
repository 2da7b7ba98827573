/*
 * Hosts the external account detail screen as a Compose fragment. Its Koin-provided view model
 * supplies the UI state and the paged transaction flow, and it also receives the user actions as
 * the callback.
 */
package de.talrato.c24.multibanking.pages.account.external

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.multibanking.pages.account.external.screen.ExternalAccountDetailScreen
import de.talrato.c24.multibanking.pages.account.external.viewmodel.ExternalAccountDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExternalAccountDetailFragment : BaseComposeFragment<ExternalAccountDetailViewModel>() {

    override val viewModel: ExternalAccountDetailViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            // The same view model instance is both the source of the screen's state and the target
            // of its callbacks.
            ExternalAccountDetailScreen(
                uiState = viewModel.uiState,
                callback = viewModel,
                transactionsPagingSource = viewModel.transactionFlow
            )
        }
    }
}
