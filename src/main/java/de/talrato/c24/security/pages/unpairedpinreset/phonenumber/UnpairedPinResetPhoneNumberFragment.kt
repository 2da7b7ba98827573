/*
 * Phone number input screen for the unpaired PIN reset, built on PhoneNumberInputFragment with its
 * own Koin view model, contact entry point, title and explanation. Besides the base observers, it
 * moves the cursor to the end of the string emitted by loadingState. It also shows dialogState as
 * an alert while no loading is in progress.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumber

import androidx.lifecycle.LifecycleOwner

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import de.talrato.c24.security.pages.unpairedpinreset.phonenumber.viewmodel.UnpairedPinResetPhoneNumberViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPinResetPhoneNumberFragment : PhoneNumberInputFragment<UnpairedPinResetPhoneNumberViewModel>() {
    /**
     * The lazy Koin delegate supplies the instance that the viewModel override hands to the base
     * class.
     */
    private val phoneNumberViewModel: UnpairedPinResetPhoneNumberViewModel by viewModel()
    override val contactEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override val viewModel: UnpairedPinResetPhoneNumberViewModel get() = phoneNumberViewModel

    override fun initUI(binding: SecurityPhoneNumberFormBinding) {
        super.initUI(binding)
        val title = getString(R.string.unpaired_pin_reset_phonenumber_title)
        binding.securityTitleAndExplanation.setTitle(title)
        binding.securityTitleAndExplanation.setExplanation(getString(R.string.unpaired_pin_reset_phonenumber_message))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnpairedPinResetPhoneNumberViewModel,
        binding: SecurityPhoneNumberFormBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // For a value of "12345" the selection is set to 5, placing the cursor after the last
        // character; null and empty values are skipped.
        viewModel.loadingState.observe(viewLifecycleOwner, { phoneNumber ->
            if (!phoneNumber.isNullOrEmpty()) {
                binding.phoneNumberInput.setSelection(phoneNumber.length)
            }
        })

        viewModel.dialogState.observe(viewLifecycleOwner, { dialogData ->
            if (dialogData != null && viewModel.isLoading.value == false) {
                showAlertDialog(
                    dialogData = dialogData.copy(onCancelCallback = {
                        viewModel.dialogState.value = null
                    }),
                    onPositive = {
                        viewModel.dialogState.value = null
                    },
                    onNegative = {
                        viewModel.dialogState.value = null
                    },
                )
            }
        })
    }
}
