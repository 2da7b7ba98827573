/*
 * Writes the observed value into the serviceId text view; null leaves it empty, since TextView
 * treats null text as empty.
 */
package de.talrato.c24.helpcenter.page.contact

import de.talrato.c24.helpcenter.databinding.BottomSheetContactBinding

class PhoneNumberBinder(

    private val binding: BottomSheetContactBinding
) : (String?) -> Unit {

    override fun invoke(phoneNumber: String?) {
        binding.serviceId.text = phoneNumber
    }
}
