/*
 * Hosts the contract draft detail screen. The Koin-provided view model feeds the screen twice, as
 * its UI state and as its callback for user actions, and its event flow is shown as image toasts.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.insights.pages.contracts.draftdetail.screen.DraftDetailScreen
import de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel.ContractDraftDetailViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class ContractDraftDetailFragment : BaseComposeFragment<ContractDraftDetailViewModel>() {

    override val viewModel: ContractDraftDetailViewModel by koinViewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            DraftDetailScreen(
                uiState = viewModel.state,
                callback = viewModel,
            )
        }

        // Collecting in the view lifecycle scope cancels the collection when the fragment's view
        // is destroyed, so no toast is raised for a view that no longer exists.
        viewModel.events
            .onEach { showImageToast(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
