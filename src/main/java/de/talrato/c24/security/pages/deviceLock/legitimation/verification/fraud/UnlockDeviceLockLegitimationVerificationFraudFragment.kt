/*
 * Shows the fraud outcome of device lock re-legitimation on the generic legitimation layout, with
 * a close-app action and no switch label. The permission launcher is registered when the fragment
 * is constructed and passes each grant or denial to the view model. initUI starts the permission
 * flows only on API 33 or later and hides the second explanation view.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.verification.fraud

import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.handlePermissionResult
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.fraud.viewmodel.UnlockDeviceLockFraudViewModel
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockLegitimationVerificationFraudFragment :
    LegitimationFragment<UnlockDeviceLockFraudViewModel>(), PermissionHost<UnlockDeviceLockFraudViewModel> {
    /**
     * This is a property initializer because registerForActivityResult must be called before the
     * fragment is created.
     */
    override val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        handlePermissionResult(viewModel, isGranted, requireContext())
    }

    override val viewModel by viewModel<UnlockDeviceLockFraudViewModel>()
    override val titleRes = R.string.relegitimation_verification_fraud_explanation_first
    override val descriptionRes = R.string.relegitimation_verification_fraud_explanation_second
    override val switchLabelRes: Int? = null
    override val actionTextRes: Int = R.string.close_app
    override val headerRes: Int = R.string.relegitimation_autoIdent_verification_fraud_title
    override val isLoggedIn: Boolean = true

    private val productInfo: ProductInfo by inject()

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)
        // Compares productInfo.priority with TIRAMISU (33), so a value of 32 or below requests no
        // permission.
        if (productInfo.priority >= Build.VERSION_CODES.TIRAMISU) {
            launchPermissionFlows(this, this, viewModel)
        }

        // This view is hidden whatever descriptionRes holds, and GONE means it takes no space in
        // the layout.
        binding.explanationSecond.visibility = View.GONE
    }
}
