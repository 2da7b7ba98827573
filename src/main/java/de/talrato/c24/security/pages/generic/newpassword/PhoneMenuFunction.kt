/*
 * Adds the phone menu item, with the fragment's contactEntryPoint, to the custom toolbar every
 * time the flag is true; a false value leaves the toolbar unchanged.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class PhoneMenuFunction(
    private val fragment: NewPasswordFragment<*>,
    private val binding: NewSecurityPasswordBinding,
) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        if (p0) {
            val addPhoneMenuItem = fragment
            val customToolbar = binding.customToolbar
            val contactEntryPoint = addPhoneMenuItem.contactEntryPoint
            addPhoneMenuItem.addPhoneMenuItem(customToolbar, contactEntryPoint)
        }
    }
}
