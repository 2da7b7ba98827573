/*
 * Shows a text screen that starts the reset of an unpaired account. The base fragment inflates the
 * layout, bindView wraps the inflated view in its binding, and initUI fills the title, explanation
 * and button text from string resources. Clicks on the next button go to ButtonClickListener,
 * which gets this fragment and the value 5, and the toolbar gains a phone item that opens the
 * contact sheet for account creation. Nothing from the view model is observed.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.security.databinding.SecurityImageBinding
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ButtonClickListener
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.viewmodel.UnpairedAccountResetTextViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedAccountResetTextFragment :
    NavigationFragment<SecurityImageBinding, UnpairedAccountResetTextViewModel>(R.layout.fragment_security_text_fragment_signup) {
    /**
     * Koin resolves the view model lazily, on first access.
     */
    override val viewModel: UnpairedAccountResetTextViewModel by viewModel()

    override fun bindView(view: View): SecurityImageBinding {
        return SecurityImageBinding.bind(view)
    }

    override fun initUI(binding: SecurityImageBinding) {
        binding.securityTitleAndExplanation.run {
            setTitle(getString(R.string.security_account_creation_reset_title))
            setExplanation(getString(R.string.security_account_creation_reset_unkown_explanation))
        }

        // The listener gets this fragment and 5 exactly as written, and the click handling lives
        // in ButtonClickListener.
        binding.nextButton.setOnClickListener(ButtonClickListener(this, 5))
        binding.nextButton.text = getString(R.string.security_account_creation_reset_button)

        binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnpairedAccountResetTextViewModel,
        binding: SecurityImageBinding
    ) {
        // No view model data is watched, and the body only returns Unit.
        Unit
    }
}
