/*
 * Smoothly scrolls the scroll view vertically to the chosen field's top offset, with x kept at 0.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class ScrollToFieldRunnable(
    private val binding: NewSecurityPasswordBinding,
    private val variant: Int,
) : Runnable {
    override fun run() {
        // Variant 0 targets the password field, and any other value targets the confirmation
        // field.
        when (this.variant) {
            0 -> {
                val scrollView = binding.scrollView
                scrollView.smoothScrollTo(0, binding.password.top)
            }

            else -> {
                val scrollView2 = binding.scrollView
                scrollView2.smoothScrollTo(0, binding.confirmSecurityPassword.top)
            }
        }
    }
}
