/*
 * Hosts the pocket icon selection screen in a Compose view, with the view model resolved through
 * Koin.
 */
package de.talrato.c24.account.pages.pockets.pocketIconSelectionChange

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.viewModel.PocketIconSelectionViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonUiCompose.components.buttons.pocketIconSelectionScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketIconSelectionChangeFragment : BaseComposeFragment<PocketIconSelectionViewModel>() {

    override val viewModel: PocketIconSelectionViewModel by viewModel()

    /**
     * Passes the view model's state flow for rendering and the view model itself as the callback
     * that receives user actions from the screen.
     */
    override fun initUI(view: ComposeView) {
        view.setContent {
            pocketIconSelectionScreen(
                pocketIconSelectionState = viewModel.stateFlow,
                callback = viewModel
            )
        }
    }
}
