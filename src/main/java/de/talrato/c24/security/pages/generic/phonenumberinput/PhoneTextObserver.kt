/*
 * A (String?) -> Unit function that writes each value into the phone number field; a null value
 * leaves the cursor at position 0.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding

internal class PhoneTextObserver(userBinding: SecurityPhoneNumberFormBinding) : (String?) -> Unit {
    private val binding: SecurityPhoneNumberFormBinding = userBinding

    override fun invoke(phoneNumberValue: String?) {
        binding.phoneNumberInput.setText(phoneNumberValue)
        // Move the cursor to the end of the new text
        binding.phoneNumberInput.setSelection(phoneNumberValue?.length ?: 0)
    }

}
