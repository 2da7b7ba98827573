/*
 * Ignores the entered text and tells the owning page that the first PIN is complete.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class PinCompleteListener(private val owner: MultiplePinPage<*>) : (CharSequence) -> kotlin.Unit {
    override fun invoke(text: CharSequence) {
        owner.onFirstPinEntered()
    }
}
