/*
 * Hosts the pocket icon selection screen as a Compose fragment, with the view model supplied by
 * Koin and passed to the screen twice: its state flow to render, and the view model itself as the
 * listener for UI events.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.iconselection

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.pockets.pocketCreation.iconselection.viewmodel.PocketIconSelectionViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonUiCompose.components.buttons.pocketIconSelectionScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketIconSelectionFragment : BaseComposeFragment<PocketIconSelectionViewModel>() {

    override val viewModel: PocketIconSelectionViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            pocketIconSelectionScreen(viewModel.stateFlow, viewModel)
        }
    }
}
