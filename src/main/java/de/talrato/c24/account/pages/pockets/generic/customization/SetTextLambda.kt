/*
 * Sets the next button's label to the given nullable string, cast from the untyped value it
 * receives.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import de.talrato.c24.account.databinding.PocketCreationBinding

internal class SetTextLambda(
    private val binding: PocketCreationBinding,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        binding.nextButton.text = p1 as String?
    }
}
