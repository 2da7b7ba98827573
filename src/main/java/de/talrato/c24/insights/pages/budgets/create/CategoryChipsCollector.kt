/*
 * Rebuilds the preset chip row from each list it receives, creating one BudgetPresetChip per item
 * with its own click listener built from the fragment and that item.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.core.view.isVisible
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.insights.databinding.BudgetCreateBinding
import de.talrato.c24.insights.pages.budgets.create.data.BudgetPresetData
import de.talrato.c24.insights.pages.budgets.create.views.BudgetPresetChip

class CategoryChipsCollector(
    private val binding: BudgetCreateBinding,
    private val fragment: BudgetCreateFragment,
) {
    suspend fun collect(items: List<BudgetPresetData>) {
        // An empty list hides the header, and the clearing below leaves no chips.
        binding.chipGroupHeader.isVisible = items.isNotEmpty()
        // Without clearing first, chips from an earlier list would stay next to the new ones.
        binding.chipGroup.removeAllViews()
        items.forEach { data ->
            val chip = BudgetPresetChip(fragment.context).apply {
                setData(data)
                setOnClickListener(
                    ChattyClickListener(
                        fragment,
                        data,
                        4,
                    ),
                )
            }
            binding.chipGroup.addView(chip)
        }
    }
}
