/*
 * Shows a nullable error string on the pocket name field and enables the next button only when
 * that error is null.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import de.talrato.c24.account.databinding.PocketCreationBinding

internal class ErrorLambda(
    private val binding: PocketCreationBinding,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val error = p1 as String?
        binding.pocketNameLayout.error = error
        binding.nextButton.isEnabled = error == null
    }
}
