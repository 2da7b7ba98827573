/*
 * Sets up a top-company tile holder: a tap reports the partner ID, and TopCompanyBinder, given the
 * image loader, handles each bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.databinding.DelegateAnalysisContractBinding

class TileClickBinder(
    private val listener: PartnerSelectionListener,
    private val imageLoader: ImageLoader,
) : (AdapterDelegateViewBindingViewHolder<TopCompanyDelegateData, DelegateAnalysisContractBinding>) -> Unit by ({ holder ->
    holder.binding.root.setOnClickListener {
        // holder.item is read at tap time, so recycled tiles report their current partner.
        listener.onPartnerSelected(holder.item.analysisPartner.partnerId)
    }

    holder.bind(TopCompanyBinder(holder, imageLoader))
})
