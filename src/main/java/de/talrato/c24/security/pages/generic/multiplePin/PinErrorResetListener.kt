/*
 * Clears both PIN errors once the first PIN field holds text. Deleting the field down to empty
 * leaves existing errors untouched.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class PinErrorResetListener(private val owner: MultiplePinPage<*>) : (CharSequence?, Int, Int, Int) -> kotlin.Unit {
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (!text.isNullOrEmpty()) {
            val viewModel = owner.viewModel
            viewModel.pinError.value = null
            viewModel.pinConfirmationError.value = null
        }
    }
}
