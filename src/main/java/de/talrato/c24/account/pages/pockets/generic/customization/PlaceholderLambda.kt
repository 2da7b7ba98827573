/*
 * Sets the pocket name field's placeholder text to the given nullable string, which
 * SaveClickLambda later hands to the view model together with the typed name.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import de.talrato.c24.account.databinding.PocketCreationBinding

internal class PlaceholderLambda(
    private val binding: PocketCreationBinding,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        binding.pocketNameLayout.placeholderText = p1 as String?
    }
}
