/*
 * Binds one additional-info row: on each bind it copies the holder's current item text into
 * infoTextView and turns off the start icon background, ignoring any payloads.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.investmentoffering.databinding.DelegateAdditionalInfoItemBinding

class AdditionalInfoBinder(
    val builder: AdapterDelegateViewBindingViewHolder<AdditionalInfoItemDelegateData, DelegateAdditionalInfoItemBinding>
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        with(builder.binding) {
            infoTextView.text = builder.item.infoText
            startIcon.backgroundVisible = false
        }
    }
}
