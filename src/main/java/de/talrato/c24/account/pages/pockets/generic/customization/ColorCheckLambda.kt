/*
 * Given a PocketCustomizationData, checks the radio button whose id equals its selected color's
 * colorValue, which works because ColorSelectorCoroutine gives each color button that id.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.base.pockets.data.PocketCustomizationData

internal class ColorCheckLambda(
    private val binding: PocketCreationBinding,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        binding.colorSelectorLayout.check((p1 as PocketCustomizationData).selectedPocketColor.colorValue)
    }
}
