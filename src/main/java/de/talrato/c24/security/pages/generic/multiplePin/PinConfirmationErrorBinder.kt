/*
 * Shows the confirmation-PIN error message and scrolls the page to that field. A null or empty
 * message clears the error, and then no scrolling happens.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding
import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class PinConfirmationErrorBinder(
    private val binding: PinCodeBinding,
    private val owner: MultiplePinPage<MultiplePinViewModel>,
) : (String?) -> kotlin.Unit {
    override fun invoke(message: String?) {
        if (message.isNullOrEmpty()) {
            binding.pinConfirmationCode.error = null
        } else {
            binding.pinConfirmationCode.error = message
            owner.scrollToView(binding.pinConfirmationCode)
        }
    }
}
