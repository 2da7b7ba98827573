/*
 * Function object that writes an already formatted validity date string onto the card view.
 */
package de.talrato.c24.pages.digitalinfo

import de.talrato.c24.databinding.PayOnlineCardBinding

class CardValidUntilBinder(private val binding: PayOnlineCardBinding) : (String) -> Unit {
    override fun invoke(date: String) {
        binding.cardImage.cardValidUntil = date
    }
}
