/*
 * Compose-based fragment for choosing an account to terminate. It obtains its view model from Koin
 * and renders TerminationAccountSelectionScreen from that view model's uiStateFlow.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.TerminationAccountSelectionScreen
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.viewModel.TerminationAccountSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TerminationAccountSelectionFragment : BaseComposeFragment<TerminationAccountSelectionViewModel>() {

    /**
     * Koin's viewModel delegate resolves lazily and scopes the instance to this fragment, so the
     * override below returns the same object on each access.
     */
    private val terminationAccountSelectionViewModel by viewModel<TerminationAccountSelectionViewModel>()

    override val viewModel: TerminationAccountSelectionViewModel get() = terminationAccountSelectionViewModel

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            TerminationAccountSelectionScreen(
                uiState = terminationAccountSelectionViewModel.uiStateFlow,
                callback = terminationAccountSelectionViewModel
            )
        }
    }
}
