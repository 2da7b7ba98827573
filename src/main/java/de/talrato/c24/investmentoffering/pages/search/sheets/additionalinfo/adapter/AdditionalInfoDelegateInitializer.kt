/*
 * Sets up the additional-info delegate by registering an AdditionalInfoBinder for the given
 * holder, so every later bind of that holder runs the binder's text and icon updates.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.investmentoffering.databinding.DelegateAdditionalInfoItemBinding

object AdditionalInfoDelegateInitializer :
    (AdapterDelegateViewBindingViewHolder<AdditionalInfoItemDelegateData, DelegateAdditionalInfoItemBinding>) -> Unit {
    override fun invoke(
        builder: AdapterDelegateViewBindingViewHolder<AdditionalInfoItemDelegateData, DelegateAdditionalInfoItemBinding>
    ) {
        builder.bind(AdditionalInfoBinder(builder))
    }
}
