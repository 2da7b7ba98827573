/*
 * Hosts the savings target selection Compose screen in a fragment. The Koin-provided
 * SavingsTargetSelectionViewModel is exposed to the base class as its page view model and is
 * passed, together with its uiState, into SavingsTargetSelectionScreen.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.selection

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.pockets.savingsTarget.selection.screen.SavingsTargetSelectionScreen
import de.talrato.c24.account.pages.pockets.savingsTarget.selection.viewModel.SavingsTargetSelectionViewModel
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketSavingsTargetSelectionFragment : BaseComposeFragment<SavingsTargetSelectionViewModel>() {

    private val viewModelDelegate: SavingsTargetSelectionViewModel by viewModel()

    /**
     * Returns the same lazily created instance, so base-class lifecycle calls and the screen share
     * one view model.
     */
    override val viewModel: BasePageViewModel get() {
        return viewModelDelegate
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            SavingsTargetSelectionScreen(
                viewModelDelegate.uiState,
                viewModelDelegate
            )
        }
    }
}
