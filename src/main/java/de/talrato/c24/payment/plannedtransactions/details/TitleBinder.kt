/*
 * Function object that sets the toolbar title to each received string.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class TitleBinder(private val binding: StandingOrderDetailsBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.toolbar.title = title
    }
}
