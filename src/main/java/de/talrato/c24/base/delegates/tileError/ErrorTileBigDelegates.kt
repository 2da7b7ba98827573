/*
 * Builds the adapter delegate for big error tiles from four parts: the binding inflater, the item
 * matcher, the parent inflater, and a wrapped setup block that wires clicks to the given listener
 * and binds item data.
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.databinding.DelegateErrorTileBigBinding

object ErrorTileBigDelegates {

    fun createErrorTileBigDelegate(
        listener: TileErrorListener
    ): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<de.talrato.c24.base.adapter.DiffItem>> =
        adapterDelegateViewBinding<ErrorTileBigDelegateData, de.talrato.c24.base.adapter.DiffItem, DelegateErrorTileBigBinding>(
            BindingInflaterFunction(ErrorTileBigInflater),
            ErrorTileBigItemMatcher(),
            ViewBindingParentInflater,
            ErrorTileBigWrapper(ErrorTileBigSetup(listener))
        )
}
