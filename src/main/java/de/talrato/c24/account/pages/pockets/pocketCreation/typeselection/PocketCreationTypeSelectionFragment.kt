/*
 * Hosts the pocket type selection screen in a Compose-based fragment: the view model comes from
 * Koin, and initUI passes its UI state flow, plus the view model itself as the callback target, to
 * PocketTypeSelectionScreen.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection

import androidx.compose.ui.platform.ComposeView
import coil.compose.PocketTypeSelectionScreen
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.PocketTypeSelectionViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketCreationTypeSelectionFragment : BaseComposeFragment<PocketTypeSelectionViewModel>() {
    override val viewModel: PocketTypeSelectionViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            PocketTypeSelectionScreen(viewModel.uiStateFlow, viewModel)
        }
    }
}
