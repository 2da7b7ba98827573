/*
 * Shows the screen for a PIN reset whose automatic identification is still pending, filling the
 * shared legitimation layout with a close-app action, its texts and a switch label for a logged-in
 * user. After the base UI is set up, the permission flow starts only when ProductInfo reports a
 * priority of 33 or more. That flow uses this fragment as both fragment and PermissionHost, and
 * each result comes back through permissionLauncher to the view model.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentPending

import de.talrato.c24.base.navigation.handlePermissionResult
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import de.talrato.c24.security.pages.pinreset.autoIdentPending.viewModel.PinResetAutoIdentVerificationPendingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinResetAutoIdentVerificationPendingFragment :
    LegitimationFragment<PinResetAutoIdentVerificationPendingViewModel>(),
    PermissionHost<PinResetAutoIdentVerificationPendingViewModel> {
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. Each result is passed on to handlePermissionResult.
     */
    override val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        handlePermissionResult(viewModel, result, requireContext())
    }
    /**
     * Resolved through Koin on first access, so the launcher callback and initUI share one
     * instance.
     */
    override val viewModel: PinResetAutoIdentVerificationPendingViewModel by viewModel()

    override val actionTextRes: Int = R.string.close_app
    override val descriptionRes: Int = R.string.security_relegitimation_verification_explanation_first
    override val headerRes: Int = R.string.empty_string
    override val isLoggedIn: Boolean = true
    override val switchLabelRes: Int? = R.string.security_relegitimation_verification_content_switch_description
    override val titleRes: Int = R.string.security_relegitimation_verification_title

    /**
     * Injected lazily, so ProductInfo is only resolved when initUI first checks the priority.
     */
    private val buildProvider: ProductInfo by inject()

    override fun initUI(binding: SecurityCloseAppBinding) {
        // The base layout is bound first, so the permission flow starts on a screen that is
        // already set up.
        super.initUI(binding)
        // Below 33 no permission request is launched here, and permissionLauncher gets no result
        // from this screen.
        if (buildProvider.getPriority() >= 33) {
            launchPermissionFlows(this, this, viewModel)
        }
    }
}
