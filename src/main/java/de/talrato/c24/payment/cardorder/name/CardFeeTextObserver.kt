/*
 * Shows a non-null fee text in the card fee view and hides the view when the text is blank; a null
 * text changes nothing.
 */
package de.talrato.c24.payment.cardorder.name

import androidx.core.view.isGone
import de.talrato.c24.base.databinding.CardSecurityBinding

internal class CardFeeTextObserver(
    private val binding: CardSecurityBinding,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        text?.let {
            binding.cardFeeText.isGone = it.isBlank()
            binding.cardFeeText.text = it
        }
    }
}
