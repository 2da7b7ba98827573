/*
 * Hosts the joint-account closure error screen in a Compose view. It takes its view model from
 * Koin and passes it to JointAccountErrorScreen when the UI is set up.
 */
package de.talrato.c24.account.pages.closure.jointAccountError

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.closure.jointAccountError.screen.JointAccountErrorScreen
import de.talrato.c24.account.pages.closure.jointAccountError.viewModel.JointAccountErrorViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountClosureJointAccountErrorFragment : BaseComposeFragment<JointAccountErrorViewModel>() {

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: JointAccountErrorViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // Renders the joint account error screen
            JointAccountErrorScreen(viewModel)
        }
    }
}
