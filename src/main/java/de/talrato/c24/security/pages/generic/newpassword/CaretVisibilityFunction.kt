/*
 * Forwards each caret-visibility value, null included, unchanged to the custom toolbar's
 * setCaretVisible.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class CaretVisibilityFunction(
    private val binding: NewSecurityPasswordBinding,
) : Function1<Boolean?, Unit> {
    override fun invoke(p0: Boolean?) {
        binding.customToolbar.setCaretVisible(p0)
    }
}
