/*
 * Shows the card's expiry on the card image whenever the observed value arrives.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

internal class CardValidUntilConsumer(
    fragment: CardSettingsPagerFragment,
    private val binding: DigitalInfoCardBinding
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        // A null value leaves cardValidUntil as it was and switches the image to its standard
        // expiration date.
        if (value != null) {
            binding.creditCardImage.cardValidUntil = value
        } else {
            binding.creditCardImage.showStandardExpirationDate = true
        }
    }
}
