/*
 * Sets up one tile view holder when it is created. Both buttons get debounced click actions that
 * report the current item's id. A binder is registered that refreshes the views on every later
 * bind.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferTileBinding

class TileDelegateConfigurer(
    private val onSelectClicked: (Long) -> Unit,
    private val onMoreInformationClicked: (Long) -> Unit,
    private val imageLoader: ImageLoader
) : (AdapterDelegateViewBindingViewHolder<InvestmentOfferTileDelegateData, DelegateInvestmentOfferTileBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InvestmentOfferTileDelegateData, DelegateInvestmentOfferTileBinding>) {
        with(holder.binding.selectOfferButton) {
            setDebouncedClickAction(SelectClickListener(onSelectClicked, holder))
        }
        with(holder.binding.moreInformationButton) {
            setDebouncedClickAction(MoreInformationClickListener(onMoreInformationClicked, holder))
        }
        holder.apply {
            // bind only registers the binder, and the adapter runs it on each bind. It must
            // therefore re-read holder.item rather than rely on values captured here.
            this.bind(InvestmentOfferTileBinder(holder, imageLoader))
        }
    }
}
