/*
 * Resets filter views when the view model sends a one-shot SearchFilterType event.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.c24.bankapp.R
import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.search.data.SearchFilterType

internal class FilterChipEventHandler(
    private val fragment: TransactionFilterBottomSheetFragment,
    private val binding: TransactionFilterBinding
) : (ConsumableValue<SearchFilterType>) -> Unit {
    override fun invoke(result: ConsumableValue<SearchFilterType>) {
        // Each event is consumed only once
        if (!result.hasBeenHandled) {
            result.hasBeenHandled = true
            // All only resets the views through the fragment, and Date only checks the all chip.
            // TransactionType first resets the views and then checks the all chip, so the chip
            // group ends on all even if the reset changed it.
            when (result.content) {
                SearchFilterType.All -> fragment.resetFilterViews(binding)
                SearchFilterType.Date -> binding.filterChipGroup.check(R.id.allFilterChip)
                SearchFilterType.TransactionType -> {
                    fragment.resetFilterViews(binding)
                    binding.filterChipGroup.check(R.id.allFilterChip)
                }
            }
        }
    }
}
