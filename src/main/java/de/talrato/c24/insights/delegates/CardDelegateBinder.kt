/*
 * Sets up a budget dashboard tile holder once. The whole card gets a debounced click that calls
 * onClick. BudgetIconsBinder is registered as the bind block, so the icons are refreshed from each
 * new item.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.BudgetDashboardTileBinding

internal class CardDelegateBinder(
    private val onClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<BudgetsDashboardTileDelegateData, BudgetDashboardTileBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<BudgetsDashboardTileDelegateData, BudgetDashboardTileBinding>) {
        with(dsl.binding) {
            root.setDebouncedClickAction(onClick = { onClick() })

            dsl.bind(
                BudgetIconsBinder(binding = this, scope = dsl)
            )
        }
    }
}
