/*
 * Phone number entry screen for the old number in the unpaired number change flow, built on the
 * generic phone input fragment with a Koin-provided view model. Back presses on the toolbar go
 * through the view model's navigation delegate. The next button passes the chosen prefix and the
 * typed text to nextButtonClick. Each errorMessage value is written into the input field.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.viewmodel.OldPhoneNumberInputViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.viewmodel.nextButtonClick
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPhoneNumberChangeOldNumberFragment : PhoneNumberInputFragment<OldPhoneNumberInputViewModel>() {
    override var closeKeyboardOnDestroy: Boolean = false

    override val isClosingXVisible: Boolean = true

    override val viewModel: OldPhoneNumberInputViewModel by viewModel()

    override fun SecurityPhoneNumberFormBinding.setupToolbar() {
        customToolbar.run {
            setClosingXVisible(false)
            // Back presses go through NavigationUtils with the view model's navigationDelegate.
            addBackPressCallback { NavigationUtils.popBackStackTo(viewModel.navigationDelegate) }
            setClosingCallback(OldPhoneNumberToolbarListener(this@UnpairedPhoneNumberChangeOldNumberFragment))
        }
    }

    override fun initUI(binding: SecurityPhoneNumberFormBinding) {
        // The base setup runs first; the title, the explanation and the next listener below are
        // added on top of it.
        super.initUI(binding)

        val titleText = getString(R.string.unpaired_change_phonenumber_old_number_title)

        with(binding.securityTitleAndExplanation) {
            setTitle(titleText)
            setExplanation(getString(R.string.unpaired_change_phonenumber_old_number_description))
        }
        // A new install has no stored user for onPhoneNumberChanged to compare with: next confirms the number with nextButtonClick.
        binding.nextButton.setOnClickListener {
            // Runs in viewModelScope, so the work continues after the view is gone. A null prefix
            // becomes "+49" and null text becomes "", e.g. with no prefix chosen the call gets
            // "+49".
            viewModel.viewModelScope.launch { viewModel.nextButtonClick(viewModel.selectedPrefix.value ?: "+49", binding.phoneNumberInput.text ?: "") }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: OldPhoneNumberInputViewModel,
        binding: SecurityPhoneNumberFormBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // initialLoad puts the formatted stored number into errorMessage, so each emission
        // replaces the input text; a value that is not a String would fail the cast.
        viewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver { phoneNumber ->
            binding.phoneNumberInput.setText(phoneNumber as String?)
        })
    }
}
