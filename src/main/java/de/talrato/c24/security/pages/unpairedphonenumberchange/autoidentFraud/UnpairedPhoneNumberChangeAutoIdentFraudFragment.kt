/*
 * Shows the AutoIdent fraud warning for an unpaired phone number change. It reuses the
 * legitimation layout with fixed texts and a close-app action. During UI setup it may start the
 * permission flow. The launcher reports only a denial back to the view model, and the view model
 * decides where navigation goes.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud

import androidx.activity.result.contract.ActivityResultContracts
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud.viewModel.UnpairedPhoneNumberChangeAutoIdentFraudViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment is used to show an AutoIdent fraud warning
 */
class UnpairedPhoneNumberChangeAutoIdentFraudFragment :
    LegitimationFragment<UnpairedPhoneNumberChangeAutoIdentFraudViewModel>(),
    PermissionHost<UnpairedPhoneNumberChangeAutoIdentFraudViewModel> {

    override val viewModel: UnpairedPhoneNumberChangeAutoIdentFraudViewModel by viewModel()
    /**
     * The launcher is registered at construction, as the Activity Result API requires before the
     * fragment is created. A granted permission needs no handling here; only a denial is
     * forwarded.
     */
    override val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted.not()) {
                viewModel.onPermissionDenied()
            }
        }

    override val titleRes: Int = R.string.security_pin_change_auto_ident_fraud_title
    override val descriptionRes: Int = R.string.security_pin_change_auto_ident_fraud_description
    override val headerRes: Int = R.string.empty_string

    override val isLoggedIn: Boolean = true
    /**
     * The action button closes the app, which matches the view model, whose next and fallback
     * steps both close it.
     */
    override val actionTextRes: Int = R.string.close_app

    override val switchLabelRes: Int? = null

    private val buildProviderDelegate: de.talrato.c24.base.util.ProductInfo by inject()

    /**
     * The base setup runs first so the layout is bound before any permission flow starts. When
     * priority is below 33, no request is launched at all.
     */
    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)
        // the permission is only requested from API 33 on
        if(buildProviderDelegate.priority >= 33) {
            launchPermissionFlows(this, this, viewModel)
        }
    }
}
