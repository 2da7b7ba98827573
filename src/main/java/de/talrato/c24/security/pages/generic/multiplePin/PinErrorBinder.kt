/*
 * Shows the first-PIN error message and scrolls the page to that field. A null or empty message
 * clears the error without scrolling.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding
import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class PinErrorBinder(
    private val binding: PinCodeBinding,
    private val owner: MultiplePinPage<MultiplePinViewModel>,
) : (String?) -> kotlin.Unit {
    override fun invoke(message: String?) {
        if (message.isNullOrEmpty()) {
            binding.pinCode.error = null
        } else {
            binding.pinCode.error = message
            owner.scrollToView(binding.pinCode)
        }
    }
}
