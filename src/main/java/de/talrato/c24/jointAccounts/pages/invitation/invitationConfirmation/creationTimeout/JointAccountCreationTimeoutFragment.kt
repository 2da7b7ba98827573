/*
 * Shows the Compose invitation-timeout screen from CreationTimeoutViewModel and asks for the
 * notification permission whenever that view model emits an event. The fragment serves as both the
 * compose base's view-model holder and a PermissionHost. Both roles hand out the same view model
 * and one permission launcher, created when the fragment is constructed.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonUiCompose.base.notifications.PermissionHost
import de.talrato.c24.commonUiCompose.base.notifications.PushNotificationsViewModel
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.InvitationTimeoutScreen
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.viewModel.CreationTimeoutViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class JointAccountCreationTimeoutFragment :
    BaseComposeFragment<CreationTimeoutViewModel>(),
    PermissionHost<CreationTimeoutViewModel> {
    private val timeoutViewModel: CreationTimeoutViewModel by viewModel()
    private val deviceInfo: ProductInfo by inject()
    /**
     * Registered as a field initializer so it exists before the fragment reaches STARTED, as the
     * Activity Result API requires. The result goes to NotificationPermissionResultCallback, which
     * receives this fragment.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionResultCallback(this))


    override fun initUI(view: ComposeView) {
        view.setContent {
            // The screen gets both the view model and its uiStateFlow.
            InvitationTimeoutScreen(timeoutViewModel, timeoutViewModel.uiStateFlow)
        }
        // Only on API level 33 and above
        if (deviceInfo.priority >= 33) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts on each
                // return there.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    timeoutViewModel.events.collect {
                        // Each event, whatever its value, starts its own POST_NOTIFICATIONS
                        // request.
                        viewLifecycleOwner.lifecycleScope.launch {
                            getPermissionLauncher().launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }
        }
    }

    override fun getPermissionLauncher(): ActivityResultLauncher<String> = resultLauncher

    /**
     * Returns the same instance as timeoutViewModel, so the base class and PermissionHost share
     * one state.
     */
    override val viewModel: CreationTimeoutViewModel get() = timeoutViewModel

    /** The same view model, as PermissionHost hands it out. */
    override fun getViewModel(): PushNotificationsViewModel = timeoutViewModel

}
