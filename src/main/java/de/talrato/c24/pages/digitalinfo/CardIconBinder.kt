/*
 * Function object that sets the given drawable resource id as the card view's background image.
 */
package de.talrato.c24.pages.digitalinfo

import de.talrato.c24.databinding.PayOnlineCardBinding

class CardIconBinder(private val binding: PayOnlineCardBinding) : (Int) -> Unit {
    override fun invoke(icon: Int) {
        binding.cardImage.binding.cardBackgroundImage.setImageResource(icon)
    }
}
