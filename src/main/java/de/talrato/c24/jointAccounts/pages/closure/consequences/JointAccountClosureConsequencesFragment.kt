/*
 * Hosts the closure-consequences screen as a Compose fragment, passing the Koin-supplied view
 * model and its uiState to JointAccountClosureScreen.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences

import androidx.compose.ui.platform.ComposeView

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.JointAccountClosureScreen
import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.ClosureConsequencesViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountClosureConsequencesFragment :
    BaseComposeFragment<ClosureConsequencesViewModel>() {

    /**
     * Resolved lazily by Koin for this fragment.
     */
    override val viewModel: ClosureConsequencesViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        // The screen gets both the view model, for its actions, and uiState, for rendering.
        view.setContent {
            JointAccountClosureScreen(
                viewModel = viewModel,
                state = viewModel.uiState
            )
        }
    }

}
