/*
 * Hosts the balance alarm account selection screen in a Compose-based fragment. The view model
 * comes from Koin and is passed to the screen twice: once for its UI state and once as the
 * listener for user actions.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen.BalanceAlarmAccountSelectionScreen
import de.talrato.c24.account.pages.balanceAlarm.accountSelection.viewModel.BalanceAlarmAccountSelectionViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BalanceAlarmAccountSelectionFragment : BaseComposeFragment<BalanceAlarmAccountSelectionViewModel>() {
    /**
     * Koin's viewModel delegate resolves the instance lazily, scoped to this fragment.
     */
    override val viewModel by viewModel<BalanceAlarmAccountSelectionViewModel>()

    /**
     * Sets the composition on the given ComposeView. Calling setContent again replaces the earlier
     * content.
     */
    override fun initUI(view: ComposeView) {
        view.setContent {
            // Account selection screen driven by the view model's state, with the view model as listener
            BalanceAlarmAccountSelectionScreen(
                viewModel.uiState,
                viewModel
            )
        }
    }
}
