/*
 * Shows the pending legitimation screen of the password reset, with a back-to-flow action and a
 * switch label, unlike the fraud screen, which closes the app and has no switch. It gets
 * PasswordResetPendingViewModel from Koin and starts the permission flows during UI setup when the
 * product info's priority is 33 or more. It acts as its own PermissionHost, so results return to
 * that view model.
 */
package de.talrato.c24.security.pages.passwordreset.verification.pending

import de.talrato.c24.base.navigation.handlePermissionResult
import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import de.talrato.c24.security.pages.passwordreset.verification.pending.viewmodel.PasswordResetPendingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PasswordResetLegitimationVerificationPendingFragment :
    LegitimationFragment<PasswordResetPendingViewModel>(),
    PermissionHost<PasswordResetPendingViewModel> {

    override val titleRes: Int = R.string.relegitimation_verification_explanation_first
    override val descriptionRes: Int = R.string.relegitimation_verification_explanation_second
    override val headerRes: Int = R.string.relegitimation_verification_title
    override val actionTextRes: Int = R.string.back_to_flow
    override val switchLabelRes: Int =
        R.string.relegitimation_verification_content_switch_description

    override val viewModel: PasswordResetPendingViewModel by viewModel()

    private val buildProvider: ProductInfo by inject()
    /**
     * False here, the reverse of the fraud screen.
     */
    override val isLoggedIn: Boolean = false

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)

        // API level 33 and above
        if (buildProvider.priority >= 33) {
            // Passes this fragment as the host that owns permissionLauncher.
            launchPermissionFlows(this, viewModel)
        }
    }

    /**
     * Initialised with the fragment instance, before the fragment is created, as
     * registerForActivityResult requires.
     */
    override val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        // The POST_NOTIFICATIONS result goes to the view model as its PermissionController.
        handlePermissionResult(viewModel, result, requireContext())
    }
}
