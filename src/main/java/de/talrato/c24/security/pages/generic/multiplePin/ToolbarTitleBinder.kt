/*
 * Sets each new title, null included, on the custom toolbar.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding

class ToolbarTitleBinder(private val binding: PinCodeBinding) : (String?) -> kotlin.Unit {
    override fun invoke(newTitle: String?) {
        binding.customToolbar.setToolbarTitle(newTitle)
    }
}
