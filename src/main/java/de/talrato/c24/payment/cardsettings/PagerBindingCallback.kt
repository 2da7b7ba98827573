/*
 * Ignores its Unit argument and asks the pager fragment to apply its button tint to this binding.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

class PagerBindingCallback(private val fragment: CardSettingsPagerFragment, private val binding: DigitalInfoCardBinding):
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.applyButtonTint(binding)
    }
}
