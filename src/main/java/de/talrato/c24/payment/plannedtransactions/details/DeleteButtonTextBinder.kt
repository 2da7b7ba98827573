/*
 * Function object that writes each received string into the delete button's text on the bound
 * layout.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class DeleteButtonTextBinder(private val binding: StandingOrderDetailsBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.deleteButton.text = text
    }
}
