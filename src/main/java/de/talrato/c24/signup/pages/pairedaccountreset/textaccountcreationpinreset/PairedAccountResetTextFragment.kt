/*
 * Shows the paired-account-reset explanation screen and sends the user on to set a new PIN. initUI
 * fills the fixed texts and wires the next button to the view model's navigation delegate, passing
 * the reset response's PIN token and the phone number. observeViewModelData then drives the button
 * state, the back handling and the toolbar caret from the view model's LiveData.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.security.databinding.SecurityImageBinding
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.viewmodel.TextAccountCreationPinResetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairedAccountResetTextFragment : NavigationFragment<SecurityImageBinding,
        TextAccountCreationPinResetViewModel>(R.layout.fragment_security_text_fragment_signup) {

    override var closeKeyboardOnDestroy: Boolean = false

    override val viewModel: TextAccountCreationPinResetViewModel by viewModel()

    override fun bindView(view: View): SecurityImageBinding {
        return SecurityImageBinding.bind(view)
    }

    override fun initUI(binding: SecurityImageBinding) {
        with(binding) {
            securityTitleAndExplanation.apply {
                title = getString(R.string.security_account_creation_reset_title)
                explanation = getString(R.string.security_account_creation_reset_pin_explanation)
            }
            nextButton.apply {
                setOnClickListener {
                    // Without a reset response or a set-PIN token, the tap does nothing, so
                    // navigation never happens without a token.
                    val pinToken = viewModel.resetResponse?.setPinToken ?: return@setOnClickListener
                    viewModel.navigationDelegate.navigateToSetNewPinAfterPairedAccountReset(
                        pinToken,
                        viewModel.phoneNumber,
                        true,
                        false
                    )
                }
                text = getString(R.string.security_account_creation_reset_pin_button)
            }
            // Adds the phone menu item to the custom toolbar with the account-creation contact
            // entry point.
            addPhoneMenuItem(customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TextAccountCreationPinResetViewModel,
        binding: SecurityImageBinding
    ) {
        with(binding) {
            viewModel.contactSheetAvailable.observe(viewLifecycleOwner) {
                // The next button is disabled while the contact sheet is available and enabled
                // again when it is not.
                nextButton.isEnabled = !it
            }
            viewModel.hasBackButton.observe(viewLifecycleOwner) { hasBackButton ->
                if (!hasBackButton) {
                    val title = getString(R.string.backpress_title_quit)
                    addBackPressCallback(
                        dialogData = DialogData(
                            message = title,
                            negativeButton = getString(R.string.not_now),
                            positiveButton = getString(R.string.yes)
                        )
                    ) {
                        requireActivity().finish()
                    }
                }
                // The caret follows the same flag, so it shows only when a back button is allowed.
                customToolbar.setCaretVisible(hasBackButton)
            }
        }
    }
}
