/*
 * Hosts the joint-account creation success screen as a Compose fragment. The Koin-provided
 * CreationSuccessViewModel is given to CreationSuccessScreen twice: once to receive the user's
 * events, and once as the source of its uiStateFlow.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.CreationSuccessScreen
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.CreationSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountCreationSuccessFragment : BaseComposeFragment<CreationSuccessViewModel>() {

    override val viewModel: CreationSuccessViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            CreationSuccessScreen(viewModel, viewModel.uiStateFlow)
        }
    }
}
