package de.talrato.c24.pages.residentpermitupdateident

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateViewModel
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Status Fragment for Resident Permit Ident. Show different details dependent on scenario. */
internal class ResidentPermitUpdateStatusFragment :
    LegitimationFragment<ResidentPermitUpdateViewModel>(),
    PermissionHost<ResidentPermitUpdateViewModel> {
    // specifies if page is in fraud mode or not
    private var isFraud = false

    private val productInfo: ProductInfo by inject()

    override fun initUI(binding: SecurityCloseAppBinding) {
        // The base UI is set up before any permission flow is launched.
        super.initUI(binding)

        // Request Notification permission via composable flow if sdk version equals or above 33
        if (productInfo.priority >= 33) launchPermissionFlows(host = this, fragment = this, viewModel = viewModel)
    }

    /**
     * These getters read isFraud on every access. Before onCreate has parsed the arguments, they
     * return the non-fraud strings.
     */
    override val headerRes: Int
        get() = if (isFraud) {
            R.string.resident_permit_update_status_fraud_title
        } else {
            R.string.resident_permit_update_status_title
        }

    override val titleRes: Int
        get() = if (isFraud) {
            R.string.resident_permit_update_status_fraud_explanation_first
        } else {
            R.string.resident_permit_update_status_explanation_first
        }

    override val actionTextRes: Int
        get() = if (isFraud) {
            R.string.resident_permit_update_status_fraud_button
        } else {
            R.string.resident_permit_update_status_button
        }

    /**
     * This screen always reports the user as logged in, whatever the scenario.
     */
    override val isLoggedIn: Boolean = true

    // show notification switch if it's not fraud
    override val switchLabelRes: Int?
        get() = if (isFraud) null else R.string.resident_permit_update_status_notification

    // second description, shown in pair with the first description
    override val descriptionRes: Int
        get() = if (isFraud) {
            R.string.resident_permit_update_status_fraud_explanation_second
        } else {
            R.string.resident_permit_update_status_explanation_second
        }

    override val viewModel: ResidentPermitUpdateViewModel
            by viewModel<ResidentPermitUpdateViewModel>()

    /**
     * permissionLauncher is registered in a field initializer, so it is in place before this runs,
     * as registerForActivityResult must be called before the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, isFraud stays false. When arguments are present, a missing key also
        // gives false.
        arguments?.let { isFraud = ResidentPermitUpdateStatusFragmentArgs.fromBundle(it).isFraud }
    }

    // holder of registered activity lifecycle result
    override val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // result enable/disable switch set
            viewModel.updateNotificationStatus()
        }

}
