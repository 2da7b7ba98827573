/*
 * Passes a Boolean straight to the toolbar's caret visibility, so the view follows each emitted
 * value.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding

class CaretVisibilityBinder(private val binding: PinCodeBinding) : (Boolean) -> kotlin.Unit {
    override fun invoke(isVisible: Boolean) {
        binding.customToolbar.setCaretVisible(isVisible)
    }
}
