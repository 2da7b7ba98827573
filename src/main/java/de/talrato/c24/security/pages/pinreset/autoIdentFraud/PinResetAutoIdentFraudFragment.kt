/*
 * Shows a legitimation screen whose title, description and action text come from fixed string
 * resources, with no header text and no switch label. Its view model is resolved through Koin, and
 * a permission launcher is registered when the fragment is constructed. initUI first runs the base
 * setup. It then starts the shared permission flows, but only when the platform level reported by
 * the injected ProductInfo is at least API 33.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentFraud

import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import de.talrato.c24.security.pages.pinreset.autoIdentFraud.viewModel.PinResetAutoIdentFraudViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PinResetAutoIdentFraudFragment : LegitimationFragment<PinResetAutoIdentFraudViewModel>(),
    PermissionHost<PinResetAutoIdentFraudViewModel> {
    override val viewModel: PinResetAutoIdentFraudViewModel by viewModel()
    override val titleRes = R.string.security_pin_change_auto_ident_fraud_title
    override val headerRes = R.string.empty_string
    override val descriptionRes = R.string.security_pin_change_auto_ident_fraud_description
    override val actionTextRes = R.string.close_app
    override val isLoggedIn = true
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created. The callback is empty, so the grant result is not handled in
     * this class.
     */
    override val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {}

    private val buildProvider: ProductInfo by inject()

    override val switchLabelRes: Int? = null

    override fun initUI(binding: SecurityCloseAppBinding) {
        // The base setup runs before the level check, so any permission request starts only after
        // the common screen is bound.
        super.initUI(binding)
        // Runtime permission requests are only needed from Android 13 on
        if (buildProvider.priority >= Build.VERSION_CODES.TIRAMISU) {
            // Receives both the fragment and its view model, which acts as the PermissionHost's
            // model when the flows are launched.
            launchPermissionFlows(this, viewModel)
        }
    }
}
