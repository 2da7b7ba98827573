/*
 * Wraps any block over a header view holder in a named function class, so a setup lambda can be
 * passed wherever a holder action is expected.
 */
package de.talrato.c24.base.delegates.header

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateContentHeaderBinding

class HeaderBindingAction(
    private val block: (AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>) {
        block(delegate)
    }
}
