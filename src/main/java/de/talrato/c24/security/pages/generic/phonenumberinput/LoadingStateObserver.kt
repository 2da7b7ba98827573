/*
 * A (Boolean) -> Unit function: true disables the area selector and the number field and puts the
 * next button into its loading state; false reverses all three.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding

internal class LoadingStateObserver(userBinding: SecurityPhoneNumberFormBinding) : (Boolean) -> Unit {
    private val binding: SecurityPhoneNumberFormBinding = userBinding

    override fun invoke(isProcessing: Boolean) {
        binding.dropDownSelectorAutoComplete.isEnabled = !isProcessing
        binding.phoneNumberInput.isEnabled = !isProcessing
        binding.nextButton.setLoading(isProcessing)
    }

}
