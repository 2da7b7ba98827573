/*
 * Shows the auto-ident fraud legitimation screen for a logged-in user, with a close-app action and
 * no switch. On devices whose reported priority is at least the Tiramisu API level, initUI starts
 * the permission flows. Results come back through a launcher registered when the fragment is built
 * and are passed with the view model to handlePermissionResult.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentFraud

import de.talrato.c24.base.navigation.handlePermissionResult
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentFraud.viewModel.UnpairedFraudViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnpairedPinResetAutoIdentFraudFragment :
    LegitimationFragment<UnpairedFraudViewModel>(),
    PermissionHost<UnpairedFraudViewModel> {

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; later permission requests reuse this launcher.
     */
    private val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            handlePermissionResult(viewModel, granted, requireContext())
        }

    /**
     * Exposes the launcher through PermissionHost so the shared permission code can start requests
     * from this fragment.
     */
    override val permissionLauncher: ActivityResultLauncher<String>
        get() = resultLauncher

    override val viewModel: UnpairedFraudViewModel by viewModel()
    override val headerRes: Int = R.string.security_pin_change_auto_ident_fraud_title
    override val titleRes: Int = R.string.security_pin_change_auto_ident_fraud_description
    override val isLoggedIn: Boolean = true
    override val descriptionRes: Int = R.string.empty_string
    override val actionTextRes: Int = R.string.close_app
    override val switchLabelRes: Int? = null
    /**
     * Injected lazily by Koin and first read in initUI.
     */
    private val deviceInfo: ProductInfo by inject()

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)
        // Below API 33 (Tiramisu) the permission flows are skipped entirely.
        if (deviceInfo.priority >= Build.VERSION_CODES.TIRAMISU) {
            launchPermissionFlows(this, viewModel)
        }
    }
}
