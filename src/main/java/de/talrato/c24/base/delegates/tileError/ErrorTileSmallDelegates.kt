/*
 * Builds the adapter delegate for small error tiles from four parts: the binding inflater, the
 * item matcher, the parent inflater, and a wrapped setup block that connects clicks to the given
 * callback and binds item fields.
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.databinding.DelegateErrorTileSmallBinding

object ErrorTileSmallDelegates {

    fun createErrorTileSmallDelegate(
        listener: TileErrorCallback,
    ): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<de.talrato.c24.base.adapter.DiffItem>> =
        adapterDelegateViewBinding<ErrorTileSmallDelegateData, de.talrato.c24.base.adapter.DiffItem, DelegateErrorTileSmallBinding>(
            BindingInflaterFunction(ErrorTileSmallInflater),
            ErrorTileSmallItemMatcher(),
            ViewBindingParentInflater,
            ErrorTileSmallWrapper(ErrorTileSmallSetup(listener))
        )
}
