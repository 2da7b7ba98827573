/*
 * Sets up each tile holder once, when it is created. It attaches a debounced click action that
 * reports the bound item's id to onSelected, and it registers TileBinder to refresh the view on
 * every bind.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.DelegateTileTextButtonBinding

internal class TileDelegateInitializer(
    private val onSelected: (budgetId: String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TileTextButtonData, DelegateTileTextButtonBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<TileTextButtonData, DelegateTileTextButtonBinding>) {
        dsl.binding.button.setDebouncedClickAction(TileButtonClickHandler(onSelected, dsl))
        dsl.bind(TileBinder(dsl))
    }
}
