/*
 * Clears both PIN errors once the confirmation field holds text. A change that leaves it empty
 * keeps the current errors in place.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class PinConfirmationResetListener(private val owner: MultiplePinPage<*>) : (CharSequence?, Int, Int, Int) -> kotlin.Unit {
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (!text.isNullOrEmpty()) {
            val viewModel = owner.viewModel
            viewModel.pinError.value = null
            viewModel.pinConfirmationError.value = null
        }
    }
}
