/*
 * Sets each confirmation error value on the confirmation container's error and passes null through
 * unchanged.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class SetConfirmErrorFunction(
    private val binding: NewSecurityPasswordBinding,
) : Function1<String?, Unit> {
    override fun invoke(p0: String?) {
        binding.confirmSecurityPasswordContainer.error = p0
    }
}
