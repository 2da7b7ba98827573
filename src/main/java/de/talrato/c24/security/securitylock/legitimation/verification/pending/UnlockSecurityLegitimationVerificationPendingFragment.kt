/*
 * Shows the pending screen after the unlock legitimation has been submitted. The common layout
 * comes from LegitimationFragment, and this class only supplies its string resources and logged-in
 * state. When initUI runs, permission flows are started only if productInfo.priority is at least
 * TIRAMISU. Each onResume asks the view model to refresh the notification status, so the screen
 * reflects permission changes made outside the app.
 */
package de.talrato.c24.security.securitylock.legitimation.verification.pending

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import de.talrato.c24.security.securitylock.legitimation.verification.pending.viewmodel.SecurityLockUnlockPendingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockSecurityLegitimationVerificationPendingFragment :
    LegitimationFragment<SecurityLockUnlockPendingViewModel>(),
    PermissionHost<SecurityLockUnlockPendingViewModel> {

    override val viewModel: SecurityLockUnlockPendingViewModel by viewModel()

    @StringRes
    override val titleRes: Int = R.string.security_relegitimation_verification_title

    @StringRes
    override val descriptionRes: Int = R.string.security_relegitimation_verification_explanation_first

    @StringRes
    override val actionTextRes: Int = R.string.security_relegitimation_verification_explanation_second

    private val productInfo: ProductInfo by inject()

    /**
     * A fixed true tells the base fragment that this screen always belongs to a logged-in session.
     */
    override val isLoggedIn: Boolean = true

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)

        // The notification permission is requested at runtime only from API 33 on
        if (productInfo.priority >= Build.VERSION_CODES.TIRAMISU) {
            launchPermissionFlows(this, viewModel)
        }
    }

    override val switchLabelRes: Int? = R.string.security_relegitimation_verification_content_switch_description

    @StringRes
    override val headerRes: Int = R.string.close_app

    override fun onResume() {
        super.onResume()
        viewModel.updateNotificationStatus()
    }

    /**
     * This is registered in a property initializer so that registration happens before the
     * fragment starts, as AndroidX requires. The callback is empty, and the new state is picked up
     * by updateNotificationStatus in onResume.
     */
    override val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    /**
     * Returns the same launcher instance as permissionLauncher, without registering a second one.
     */
    val resultLauncher: ActivityResultLauncher<String>
        get() = permissionLauncher
}
