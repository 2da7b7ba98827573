/*
 * Boolean observer that shows or hides the toolbar caret by passing each received value straight
 * to the binding.
 */
package de.talrato.c24.security.information

import de.talrato.c24.security.databinding.SecurityContactBinding

class CaretVisibilityCallback(private val binding: SecurityContactBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.customToolbar.setCaretVisible(visible)
    }
}
