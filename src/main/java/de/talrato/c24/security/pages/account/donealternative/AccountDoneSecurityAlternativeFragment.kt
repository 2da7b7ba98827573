/*
 * Fragment that renders DoneAlternativeScreen in Compose, feeding it the Koin-provided view model
 * and that model's state.
 */
package de.talrato.c24.security.pages.account.donealternative

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.DoneAlternativeScreen
import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class AccountDoneSecurityAlternativeFragment : BaseComposeFragment<DoneAlternativeViewModel>() {
    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: DoneAlternativeViewModel by viewModel()

    /**
     * Final, so subclasses of this open class cannot change the screen it shows.
     */
    final override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            DoneAlternativeScreen(viewModel, viewModel.state)
        }
    }
}
