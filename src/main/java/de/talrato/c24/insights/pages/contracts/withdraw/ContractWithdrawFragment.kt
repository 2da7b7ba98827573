/*
 * Hosts the contract withdrawal screen as a Compose fragment. Koin resolves the view model, which
 * supplies both the UI state flow and the user-action handlers to ContractWithdrawScreen. The
 * fragment also collects the view model's toast events for as long as its view lifecycle lasts.
 */
package de.talrato.c24.insights.pages.contracts.withdraw

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.ContractWithdrawScreen
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.ContractWithdrawViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContractWithdrawFragment : BaseComposeFragment<ContractWithdrawViewModel>() {

    override val viewModel: ContractWithdrawViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The same view model instance is passed twice: once as the state source and once as
            // the listener for clicks.
            ContractWithdrawScreen(viewModel.uiStateFlow, viewModel)
        }

        // toast messages from the view model are shown while the view is alive
        viewModel.toastEvents
            .onEach {
                showImageToast(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
