/*
 * Wraps a per-holder setup function for the tile delegate's block and passes each holder to it
 * unchanged. InvestmentOfferTilesAdapter passes a TileDelegateConfigurer, so that setup runs once
 * for every created tile holder.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferTileBinding

class TileBinderAction(
    private val action: (AdapterDelegateViewBindingViewHolder<InvestmentOfferTileDelegateData, DelegateInvestmentOfferTileBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<InvestmentOfferTileDelegateData, DelegateInvestmentOfferTileBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InvestmentOfferTileDelegateData, DelegateInvestmentOfferTileBinding>) {
        action(holder)
    }
}
