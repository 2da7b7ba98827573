/*
 * Function object that copies a nullable owner name onto the card view's owner name property.
 */
package de.talrato.c24.pages.digitalinfo

import de.talrato.c24.databinding.PayOnlineCardBinding

class CardOwnerNameBinder(private val binding: PayOnlineCardBinding) : (String?) -> Unit {
    override fun invoke(name: String?) {
        binding.cardImage.cardOwnerName = name
    }
}
