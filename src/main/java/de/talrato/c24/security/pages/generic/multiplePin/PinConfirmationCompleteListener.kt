/*
 * Ignores the entered text and triggers the owning page's submit handling once the confirmation is
 * complete.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class PinConfirmationCompleteListener(private val owner: MultiplePinPage<*>) : (CharSequence) -> kotlin.Unit {
    override fun invoke(text: CharSequence) {
        owner.onSubmitClicked()
    }
}
