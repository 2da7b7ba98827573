/*
 * Builds the adapter delegate that renders a TransactionFilterData item as a row of four chips for
 * the date, transaction type, same-owner and saving filters. Listeners are attached once when a
 * view holder is created and forward each chip's close action to the SearchFilterDelegate. bind
 * then sets each chip's visibility and checked state from the item, and for the date and type
 * chips also its text.
 */
package de.talrato.c24.payment.search.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.payment.databinding.BankingTransactionFilterBinding
import de.talrato.c24.payment.search.data.AccountKind
import de.talrato.c24.payment.search.data.SearchFilterType

object TransactionFilterDelegates {

    fun create(transactionFilterListener: SearchFilterDelegate) =
        adapterDelegateViewBinding<TransactionFilterData, Any, BankingTransactionFilterBinding>(
            { layoutInflater, parent -> BankingTransactionFilterBinding.inflate(layoutInflater, parent, false) }
        ) {
            binding.dateChip.setOnCloseIconClickListener {
                // The chip is hidden at once, before the listener reacts; the next bind sets its
                // visibility from the item again.
                it.isVisible = false
                transactionFilterListener.onFilterTypeChanged(SearchFilterType.Date)
            }
            // Each chip passes its own position, 0 to 3 in the order date, type, same owner,
            // saving.
            binding.dateChip.setOnCheckedChangeListener(ForceCheckedListener(checkPosition = 0))

            binding.typeChip.setOnCloseIconClickListener {
                it.isVisible = false
                transactionFilterListener.onFilterTypeChanged(SearchFilterType.TransactionType)
            }
            binding.typeChip.setOnCheckedChangeListener(ForceCheckedListener(checkPosition = 1))

            binding.sameOwnerChip.setOnCloseIconClickListener {
                it.isVisible = false
                transactionFilterListener.onRecipientTypeChanged(AccountKind.SameOwner)
            }
            binding.sameOwnerChip.setOnCheckedChangeListener(ForceCheckedListener(checkPosition = 2))

            binding.savingChip.setOnCloseIconClickListener {
                it.isVisible = false
                transactionFilterListener.onRecipientTypeChanged(AccountKind.Savings)
            }
            binding.savingChip.setOnCheckedChangeListener(ForceCheckedListener(checkPosition = 3))

            // Visibility and checked state follow the same flag, so a shown chip is always checked
            // and a hidden one unchecked.
            bind {
                binding.dateChip.isVisible = item.dateFilterSet
                binding.dateChip.isChecked = item.dateFilterSet
                binding.dateChip.text = item.dateText

                binding.typeChip.isVisible = item.typeFilterSet
                binding.typeChip.isChecked = item.typeFilterSet
                binding.typeChip.text = item.typeText

                binding.sameOwnerChip.isVisible = item.sameOwnerFilterSet
                binding.sameOwnerChip.isChecked = item.sameOwnerFilterSet

                binding.savingChip.isVisible = item.savingFilterSet
                binding.savingChip.isChecked = item.savingFilterSet
            }
        }
}
