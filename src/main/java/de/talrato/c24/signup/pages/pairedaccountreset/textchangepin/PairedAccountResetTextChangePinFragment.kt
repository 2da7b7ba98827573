/*
 * Shows the paired-account reset step that asks the user to change their PIN. It fills the shared
 * security title-and-explanation layout with change-PIN strings, wires the next button and adds
 * the contact phone item to the toolbar. Its view model comes from Koin, and nothing from it is
 * observed.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textchangepin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.security.databinding.SecurityImageBinding
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ButtonClickListener
import de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.viewmodel.PairedAccountResetChangePinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairedAccountResetTextChangePinFragment : NavigationFragment<SecurityImageBinding, PairedAccountResetChangePinViewModel>(
    R.layout.fragment_security_text_fragment_signup
) {
    override val viewModel: PairedAccountResetChangePinViewModel by viewModel()

    override fun bindView(view: View) = SecurityImageBinding.bind(view)

    override fun initUI(binding: SecurityImageBinding) {
        val title = getString(R.string.account_reset_change_pin_title)

        binding.securityTitleAndExplanation.run {
            setTitle(title)
            setExplanation(getString(R.string.account_reset_change_pin_explanation))
        }

        // The same listener instance is the button's click handler, and the constant 1 is handed
        // to ButtonClickListener unchanged.
        ButtonClickListener(this, 1).let {
            binding.nextButton.setOnClickListener(it)
            binding.nextButton.text = getString(R.string.account_reset_pin_change_button)
        }

        binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)
    }

    /**
     * Empty, so no view model state reaches this screen's views.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: PairedAccountResetChangePinViewModel, binding: SecurityImageBinding) {

    }
}
