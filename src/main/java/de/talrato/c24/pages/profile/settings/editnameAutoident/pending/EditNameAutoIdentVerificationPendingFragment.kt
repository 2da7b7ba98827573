/*
 * Shows the pending-verification page after a name change by filling the inherited legitimation
 * layout with its own header, title, switch label and close-app texts. initUI lets the base class
 * build the layout first, then turns the login button into a visible done button whose click
 * passes the fragment's navigator to the view model, which returns to the personal data page. When
 * the ProductInfo priority is at least the Tiramisu version code, it also starts the permission
 * flows, with the fragment as both host arguments.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.pending

import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.SecurityCloseAppBinding
import de.talrato.c24.security.pages.generic.legitimation.LegitimationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Page shown while the verification of a changed name is pending.
 */
internal class EditNameAutoIdentVerificationPendingFragment :
    LegitimationFragment<EditNameAutoIdentVerificationPendingViewModel>(),
    PermissionHost<EditNameAutoIdentVerificationPendingViewModel> {

    /**
     * viewModel returns this same delegate, so the base class, the permission flow and the click
     * handler all share one instance.
     */
    internal val viewModelDelegate by viewModel<EditNameAutoIdentVerificationPendingViewModel>()
    override val viewModel: EditNameAutoIdentVerificationPendingViewModel
        get() = viewModelDelegate

    override val titleRes: Int = R.string.security_relegitimation_verification_explanation_first
    override val descriptionRes: Int = R.string.empty_string
    override val actionTextRes: Int = R.string.close_app
    override val switchLabelRes: Int? = R.string.security_relegitimation_verification_content_switch_description
    override val headerRes: Int = R.string.security_relegitimation_verification_title
    override val isLoggedIn: Boolean = true

    /**
     * The callback is empty, so the grant result is not handled here. The launcher is registered
     * as a property because registerForActivityResult must be called before the fragment starts.
     */
    override val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    private val buildProvider: ProductInfo by inject()

    override fun initUI(binding: SecurityCloseAppBinding) {
        super.initUI(binding)
        binding.toLoginButton.apply {
            text = getString(R.string.done)
            isVisible = true
            setOnClickListener(::onToOverviewClicked)
        }
        if (buildProvider.priority >= Build.VERSION_CODES.TIRAMISU) {
            launchPermissionFlows(this, this, viewModelDelegate)
        }
    }

    private fun onToOverviewClicked(v: View) {
        viewModelDelegate.openNextStep(navigationDelegate)
    }

}
