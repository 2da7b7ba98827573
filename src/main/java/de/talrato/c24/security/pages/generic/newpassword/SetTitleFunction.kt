/*
 * Writes each non-null string it receives as the title of the title-and-explanation view.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class SetTitleFunction(
    private val binding: NewSecurityPasswordBinding,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        binding.securityTitleAndExplanation.setTitle(p0)
    }
}
