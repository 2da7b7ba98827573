/*
 * Shows the generic legitimation screen for a phone number change that is waiting for
 * verification, for a logged-in user, with a close-app action. The title, text and switch
 * resources come from the overridden properties that LegitimationFragment reads. When initUI runs,
 * it may start the permission flows, with this fragment serving as the host, the fragment and the
 * owner of the view model.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending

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
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending.viewModel.ChangePhoneNumberUnpairedPendingViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment :
    LegitimationFragment<ChangePhoneNumberUnpairedPendingViewModel>(),
    PermissionHost<ChangePhoneNumberUnpairedPendingViewModel> {

    override val viewModel: ChangePhoneNumberUnpairedPendingViewModel by viewModel()

    private val productInfo: ProductInfo by inject()

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. The result callback is empty.
     */
    override val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    @StringRes
    override val headerRes: Int = R.string.security_relegitimation_verification_title

    @StringRes
    override val titleRes: Int = R.string.security_relegitimation_verification_explanation_first

    @StringRes
    override val descriptionRes: Int = R.string.empty_string

    @StringRes
    override val switchLabelRes: Int = R.string.security_relegitimation_verification_content_switch_description
    override val isLoggedIn: Boolean = true

    @StringRes
    override val actionTextRes: Int = R.string.close_app

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)
        // TIRAMISU is API level 33. The check reads productInfo.priority rather than
        // Build.VERSION.SDK_INT, so the permission flows start only when that value is 33 or
        // higher.
        if (productInfo.priority >= Build.VERSION_CODES.TIRAMISU) {
            launchPermissionFlows(
                host = this,
                fragment = this,
                viewModel = viewModel
            )
        }
    }
}
