/*
 * Shows the fraud-verification legitimation screen with fixed header, title, description and
 * close-app action texts, and gets its view model from Koin. During UI setup it starts the
 * permission flows when the product info's priority is 33 or more. The fragment is its own
 * PermissionHost, so the launcher it registers carries each result back to that same view model.
 */
package de.talrato.c24.security.pages.passwordreset.verification.fraud

import de.talrato.c24.base.navigation.handlePermissionResult
import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import de.talrato.c24.security.pages.passwordreset.verification.fraud.viewmodel.PasswordResetLegitimationVerificationFraudViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PasswordResetLegitimationVerificationFraudFragment :
    LegitimationFragment<PasswordResetLegitimationVerificationFraudViewModel>(),
    PermissionHost<PasswordResetLegitimationVerificationFraudViewModel> {

    override val titleRes: Int = R.string.relegitimation_verification_fraud_explanation_first
    override val descriptionRes: Int =
        R.string.relegitimation_verification_fraud_explanation_second
    override val headerRes: Int = R.string.relegitimation_verification_fraud_title
    override val actionTextRes: Int = R.string.close_app
    /**
     * Nullable and set to null here, whereas the pending screen supplies a switch label.
     */
    override val switchLabelRes: Int? = null

    override val viewModel: PasswordResetLegitimationVerificationFraudViewModel by viewModel()
    private val buildProvider: ProductInfo by inject()

    /**
     * Fixed to true here, while the pending screen sets it to false.
     */
    override val isLoggedIn: Boolean = true

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)

        // API level 33 and above
        if (buildProvider.priority >= 33) {
            // Hands over this fragment as the host whose permissionLauncher receives the answer.
            launchPermissionFlows(this, viewModel)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    override val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        // The POST_NOTIFICATIONS result goes to the view model as its PermissionController.
        handlePermissionResult(viewModel, result, requireContext())
    }
}
