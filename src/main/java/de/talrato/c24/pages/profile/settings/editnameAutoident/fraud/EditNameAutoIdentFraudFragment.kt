/*
 * Shows the fraud screen of the edit-name auto-ident flow. It fills the base
 * LegitimationFragment's header, title, description and action text with fixed string resources
 * and sets no switch label. It shares SetNewNameFraudViewModel with the permission machinery:
 * whenever a permission request returns, the view model refreshes its notification status. In
 * initUI the base setup runs first, and permission flows are launched only when
 * buildProvider.priority is at least TIRAMISU (API 33).
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.fraud

import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.pages.profile.settings.editnameAutoident.fraud.viewmodel.SetNewNameFraudViewModel
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditNameAutoIdentFraudFragment :
    LegitimationFragment<SetNewNameFraudViewModel>(),
    PermissionHost<SetNewNameFraudViewModel> {

    override val viewModel by viewModel<SetNewNameFraudViewModel>()
    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is being constructed, as the Activity Result API requires. The callback ignores
     * whether permission was granted and always asks the view model to re-read the notification
     * status.
     */
    override val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { viewModel.updateNotificationStatus() }
    override val headerRes: Int get() = R.string.edit_name_auto_ident_fraud_title
    override val titleRes: Int get() = R.string.relegitimation_verification_fraud_explanation_first
    override val descriptionRes: Int get() = R.string.relegitimation_verification_fraud_explanation_second
    val additionalExplanationRes: Int? get() = null
    override val switchLabelRes: Int? get() = null
    val hasBackButton: Boolean = true
    override val isLoggedIn: Boolean = true
    override val actionTextRes: Int get() = R.string.close_app
    private val buildProvider: ProductInfo by inject()

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)

        // The comparison uses ProductInfo.priority as it stands. For values below TIRAMISU no
        // permission flow is launched at all.
        if (buildProvider.priority >= TIRAMISU) {
            launchPermissionFlows(
                host = this,
                fragment = this,
                viewModel = viewModel
            )
        }
    }
}
