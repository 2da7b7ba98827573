/*
 * Fragment that shows the closure password verification in Compose. The Koin-provided view model
 * supplies both state flows and also receives the screen's callbacks.
 */
package de.talrato.c24.account.pages.closure.verification

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.closure.verification.screen.ClosureVerificationContentOverlay
import de.talrato.c24.account.pages.closure.verification.viewmodel.AccountClosureVerificationViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosureVerificationFragment : BaseComposeFragment<AccountClosureVerificationViewModel>() {

    override val viewModel: AccountClosureVerificationViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        // The same view model is passed as PasswordVerificationView, so sheet and back actions
        // from the screen end up in it.
        view.setContent {
            ClosureVerificationContentOverlay(
                verificationStatus = viewModel.dialogStateFlow,
                uiState = viewModel.passwordStateFlow,
                viewModel = viewModel,
            )
        }
    }
}
