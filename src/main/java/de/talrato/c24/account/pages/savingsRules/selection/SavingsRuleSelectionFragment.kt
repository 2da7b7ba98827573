/*
 * Hosts the savings rule selection screen inside a Compose view. The view model is resolved
 * through Koin's viewModel delegate. In initUI the screen receives the view model's UI state, plus
 * the view model itself acting as the listener for user actions.
 */
package de.talrato.c24.account.pages.savingsRules.selection

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionScreen
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionViewModel
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavingsRuleSelectionFragment : BaseComposeFragment<SavingsRuleSelectionViewModel>() {

    /**
     * Resolved lazily on first access and scoped to this fragment's lifecycle by Koin.
     */
    override val viewModel: SavingsRuleSelectionViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            SavingsRuleSelectionScreen(
                viewModel.uiState,
                viewModel
            )
        }
    }
}
