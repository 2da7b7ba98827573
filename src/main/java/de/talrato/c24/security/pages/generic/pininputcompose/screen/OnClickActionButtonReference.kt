/*
 * Turns PinInputActions into a no-argument callback that calls onPinChanged on every invocation.
 */
package de.talrato.c24.security.pages.generic.pininputcompose.screen

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputActions

class OnClickActionButtonReference(
    private val receiver: PinInputActions,
) : () -> Unit {
    override fun invoke() {
        receiver.onPinChanged()
    }
}
