package de.talrato.c24.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding

/**
 * The expandable main-category row; initDelegate gets the row's itemId when it is tapped.
 */
fun ExpansionTileDelegate(
    initDelegate: (id: String) -> Unit,
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ExpansionTileDelegateData, DiffItem, DelegateExpansionTileBinding>(
        BindingInflaterFunction(ExpansionTileBindingInflater),
        ExpansionTileItemMatcher(),
        ParentViewFactory,
        ExpansionTileDelegateInit(initDelegate),
    )
