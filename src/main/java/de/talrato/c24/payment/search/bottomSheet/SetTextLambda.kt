/*
 * Puts the given string, unchanged, as the label of the show-more-filters control.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.talrato.c24.base.databinding.TransactionFilterBinding

internal class SetTextLambda(
    private val binding: TransactionFilterBinding
) : (String) -> Unit {
    override fun invoke(moreFilters: String) {
        binding.showMoreFilters.text = moreFilters
    }
}
