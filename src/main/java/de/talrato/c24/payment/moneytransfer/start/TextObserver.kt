/*
 * Sets the next button's label to each text emitted by the observed source.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

internal class TextObserver(private val binding: ReceiverDetailsBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.nextButton.text = text
    }
}
