/*
 * Writes the given string into the description text view; a null value is passed to the view as
 * is.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.c24.payment.databinding.PinSecurityBinding

class DescriptionSetter(val binding: PinSecurityBinding) : Function1<String?, Unit> {
    override fun invoke(p0: String?) {
        binding.descriptionText.text = p0
    }
}
