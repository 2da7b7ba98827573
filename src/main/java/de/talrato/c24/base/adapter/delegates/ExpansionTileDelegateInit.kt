/*
 * Sets up a newly created expansion tile holder once, wiring a debounced card click to onItemClick
 * and registering ExpansionTileBinder to run on every later bind.
 */
package de.talrato.c24.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class ExpansionTileDelegateInit(
    private val onItemClick: (id: String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ExpansionTileDelegateData,
        DelegateExpansionTileBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<ExpansionTileDelegateData,
            DelegateExpansionTileBinding>) {
        val binding = dsl.binding
        // The handler reads itemId at click time, so the id reported is that of the item currently
        // bound.
        binding.root.setDebouncedClickAction(ExpansionTileClickHandler(onItemClick, dsl))

        dsl.bind(ExpansionTileBinder(dsl, binding))
    }
}
