/*
 * Provides the SMS-code entry screen of the unpaired PIN reset flow by reusing the shared
 * phone-number verification screen. It supplies that screen's view model, its contact entry point
 * and its toolbar setup.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment
import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.viewmodel.UnpairedPinPhoneNumberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPinResetPhoneNumberVerificationFragment :
    BasePhoneNumberVerificationFragment<UnpairedPinPhoneNumberViewModel>() {

    /**
     * Resolved lazily through Koin on first access, so each fragment instance gets its own view
     * model.
     */
    override val viewModel: UnpairedPinPhoneNumberViewModel by viewModel()
    override val contactEntryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override fun setupToolbar(binding: SecurityVerificationCodeBinding) {
        // The close action of the toolbar is handed to ToolbarEventListener together with this
        // fragment.
        binding.customToolbar.setClosingCallback(ToolbarEventListener(this))
    }
}
