/*
 * Shows the pending screen of device-lock verification, where the only action closes the app and a
 * switch lets the user turn on push notifications. The fragment fills the generic
 * LegitimationFragment layout with device-lock texts and, as a PermissionHost, owns the launcher
 * that the shared permission helpers use. In initUI it may start the permission flows, then always
 * shows the notification switch and hides the second explanation line.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.handlePermissionResult
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.viewmodel.UnlockDeviceLockPendingViewModel
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class UnlockDeviceLockLegitimationVerificationPendingFragment :
    LegitimationFragment<UnlockDeviceLockPendingViewModel>(), PermissionHost<UnlockDeviceLockPendingViewModel> {

    /**
     * Resolved through Koin's viewModel delegate, so it is created on first access and tied to
     * this fragment's scope.
     */
    override val viewModel by viewModel<UnlockDeviceLockPendingViewModel>()

    /**
     * Registered while the property is initialized, because AndroidX requires
     * registerForActivityResult before the fragment is started; the callback passes the grant
     * result, the view model and the context to handlePermissionResult.
     */
    override val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted -> handlePermissionResult(viewModel, isGranted, requireContext()) }

    @StringRes
    override val titleRes: Int = R.string.security_relegitimation_verification_title

    @StringRes
    override val descriptionRes: Int = R.string.security_relegitimation_verification_explanation_first

    /**
     * Not an override; it gives the text resource for the second explanation line, which initUI
     * sets invisible.
     */
    @StringRes
    fun getExplanationRes(): Int = R.string.security_relegitimation_verification_explanation_second

    /** The action closes the app, as on the fraud screen of this flow. */
    @StringRes
    override val actionTextRes: Int = R.string.close_app

    /**
     * Fixed to true because this screen is reached inside a logged-in session.
     */
    override val isLoggedIn: Boolean = true

    /**
     * Declared nullable by the parent, but here always set, so the switch always has a label.
     */
    @StringRes
    override val switchLabelRes: Int? =
        R.string.security_device_locked_verification_content_switch_description

    @StringRes
    override val headerRes: Int = R.string.close_app

    private val buildProvider: ProductInfo by inject()

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)
        // Permission flows are started only when buildProvider.priority is 33 or higher; below
        // that no request is made, yet the switch below is still shown.
        if (buildProvider.priority >= 33) {
            launchPermissionFlows(this, this, viewModel)
        }
        binding.pushNotificationSwitch.isVisible = true
        // Hidden, but still keeps its space in the layout
        binding.explanationSecond.isInvisible = true
    }
}
