/*
 * Forwards holder setup to the given block unchanged, so a setup function such as
 * TileDelegateInitializer can be passed wherever this function type is expected.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateTileTextButtonBinding

internal class TileDelegateViewBindingInitializer(
    private val block: (AdapterDelegateViewBindingViewHolder<TileTextButtonData, DelegateTileTextButtonBinding>) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TileTextButtonData, DelegateTileTextButtonBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<TileTextButtonData, DelegateTileTextButtonBinding>) {
        block.invoke(dsl)
    }
}
