/*
 * Wraps a holder setup lambda as a named function class; invoking it hands the holder unchanged to
 * onBind, so all setup logic lives in the supplied lambda.
 */
package de.talrato.c24.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding

class ExpansionTileDelegateInitializer(
    private val onBind: (AdapterDelegateViewBindingViewHolder<ExpansionTileDelegateData, DelegateExpansionTileBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ExpansionTileDelegateData, DelegateExpansionTileBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<ExpansionTileDelegateData, DelegateExpansionTileBinding>) {
        onBind(dsl)
    }
}
