/*
 * Registers a fresh ActionIconBinder on each section header holder it receives, so every later
 * bind of that holder runs the binder against the holder's current item.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateLinkContractSectionHeaderBinding

internal object ActionIconDelegateRegistrar : (AdapterDelegateViewBindingViewHolder<LinkContractSectionHeaderDelegateData, DelegateLinkContractSectionHeaderBinding>) -> Unit {
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<LinkContractSectionHeaderDelegateData, DelegateLinkContractSectionHeaderBinding>) {
        block.bind(ActionIconBinder(block))
    }
}
