/*
 * Verification code screen for the unpaired number change. It reuses the base verification
 * fragment with its own view model. The toolbar is replaced: the closing X is hidden, back presses
 * are routed to the view model's navigation, and closing ends the whole activity.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification

import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.viewmodel.UnpairedPhoneNumberVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPhoneNumberChangeVerificationFragment :
    BasePhoneNumberVerificationFragment<UnpairedPhoneNumberVerificationViewModel>() {

    override fun isClosingXVisible(): Boolean = true

    // Changes back button behavior
    override fun setupToolbar(binding: SecurityVerificationCodeBinding) {
        binding.customToolbar.apply {
            setClosingXVisible(false)
        }

        // Back press does not pop the back stack. It hands the fragment's navigationDelegate to
        // the view model, which decides where to go.
        addBackPressCallback { viewModel.launchNavigation(navigationDelegate) }
        // Finishes the entire activity rather than leaving only this screen.
        binding.customToolbar.setClosingCallback { requireActivity().finish() }
    }

    override val viewModel: UnpairedPhoneNumberVerificationViewModel by viewModel()
}
