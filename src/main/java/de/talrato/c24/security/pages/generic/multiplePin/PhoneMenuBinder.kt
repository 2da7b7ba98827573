/*
 * Adds the phone menu item to the toolbar for the owner's entry point when the value is true. A
 * false value does nothing, and no item is removed here.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding
import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

class PhoneMenuBinder(
    private val owner: MultiplePinPage<MultiplePinViewModel>,
    private val binding: PinCodeBinding,
) : (Boolean) -> kotlin.Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            owner.addPhoneMenuItem(binding.customToolbar, owner.entryPoint)
        }
    }
}
