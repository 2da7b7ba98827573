/*
 * Shows budget icons as a clickable list through one view-binding delegate that handles only
 * BudgetIconData: each cell draws its icon filled when selected and reports the tapped code to the
 * caller's listener.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.DelegateBudgetIconBinding
import de.talrato.c24.insights.pages.budgets.iconselection.delegate.BudgetIconData

class IconSelectionAdapter(
    private val onClickListener: (iconCode: String) -> Unit
) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<BudgetIconData, DiffItem, DelegateBudgetIconBinding>(
                { layoutInflater, parent -> DelegateBudgetIconBinding.inflate(layoutInflater, parent, false) },
                { item, _, _ -> item is BudgetIconData }) {
                // The click action is set once per inflated cell but reads the item bound at tap
                // time, so a recycled cell reports its current code.
                binding.budgetIconContainer.setDebouncedClickAction { onClickListener((item as BudgetIconData).iconCode) }
                bind {
                    binding.budgetIconItem.update(icon = item.iconCode, filled = item.isSelected)
                }
            })
    }
}
