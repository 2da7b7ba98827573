/*
 * Hosts the contract-deletion Compose screen in a fragment, where one fragment-scoped view model
 * supplies both the state flow the screen renders and the callbacks its buttons and back action
 * invoke.
 */
package de.talrato.c24.insights.pages.contracts.delete

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.insights.pages.contracts.delete.screen.ContractDeleteScreen
import de.talrato.c24.insights.pages.contracts.delete.viewmodel.ContractDeleteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContractDeleteFragment : BaseComposeFragment<ContractDeleteViewModel>() {
    private val contractDeleteViewModel by viewModel<ContractDeleteViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ContractDeleteScreen(
                uiState = contractDeleteViewModel.uiStateFlow,
                callback = contractDeleteViewModel
            )
        }
    }

    /**
     * Exposes the same lazily resolved instance to BaseComposeFragment, so the base class and the
     * screen share one view model.
     */
    override val viewModel: ContractDeleteViewModel
        get() = contractDeleteViewModel
}
