/*
 * Sets each password error value on the password view's error property, null included.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class SetPasswordErrorFunction(
    private val binding: NewSecurityPasswordBinding,
) : Function1<String?, Unit> {
    override fun invoke(p0: String?) {
        binding.password.error = p0
    }
}
