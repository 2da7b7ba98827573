/*
 * Shows the password reset information screen and forwards its next button to the view model.
 * initUI sets the inset margins, button label, click handler and toolbar close callback.
 * observeViewModelData then ties toolbar and button state to view model LiveData for the view's
 * lifecycle, so the observers stop when the view is destroyed.
 */
package de.talrato.c24.security.pages.passwordreset.information

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.security.databinding.PasswordForgottenBinding
import de.talrato.c24.security.pages.passwordreset.information.viewmodel.PasswordResetInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordResetInformationFragment :
    NavigationFragment<PasswordForgottenBinding, PasswordResetInformationViewModel>(
        id = R.layout.fragment_password_reset_information,
    ) {
    override val viewModel by viewModel<PasswordResetInformationViewModel>()

    override fun bindView(view: View): PasswordForgottenBinding {
        return PasswordForgottenBinding.bind(view)
    }

    override fun initUI(binding: PasswordForgottenBinding) {
        // Margins are requested for the top, right and bottom edges only; the left edge is not
        // passed here.
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.nextButton.setText(R.string.next)
        binding.nextButton.setOnClickListener {
            viewModel.onNextClicked()
        }

        binding.customToolbar.setClosingCallback(
            PasswordResetInformationToolbarListener(this),
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PasswordResetInformationViewModel,
        binding: PasswordForgottenBinding,
    ) {
        viewModel.hasBackButton.observe(viewLifecycleOwner) { visible ->
            binding.customToolbar.setCaretVisible(visible)
        }

        // Only a true value leads to a call. A false value makes no call, so nothing in this
        // observer removes an item added by an earlier true.
        viewModel.hasContactButton.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                binding.customToolbar.addPhoneMenuItem(
                    ContactBottomSheetEntryPoint.LoggedInOrSecurity,
                )
            }
        }

        // The availability value goes straight to setButtonLoading as its first argument for the
        // next button, without inversion.
        viewModel.contactSheetAvailable.observe(viewLifecycleOwner) { enabled ->
            MobileNumberVerificationHelpers.setButtonLoading(enabled, binding.nextButton)
        }
    }
}
