/*
 * Hosts the joint account creation loading screen in a Compose fragment whose Koin-provided view
 * model serves as both state source and screen callback. On pause it starts a coroutine in the
 * view model's scope, which outlives the fragment's view and is cancelled only when the view model
 * is cleared.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen.JointAccountCreationLoadingScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.JointAccountCreationLoadingViewModel
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.ScheduleNotificationContinuation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountCreationLoadingFragment : BaseComposeFragment<JointAccountCreationLoadingViewModel>() {
    override val viewModel: JointAccountCreationLoadingViewModel by viewModel()

    override fun initUI(view: ComposeView) = view.setContent {
        JointAccountCreationLoadingScreen(
            uiState = viewModel.uiState,
            callback = viewModel,
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs on each pause, so leaving and returning repeatedly launches the block once per
        // pause.
        viewModel.viewModelScope.launch(block = ScheduleNotificationContinuation(viewModel))
    }
}
