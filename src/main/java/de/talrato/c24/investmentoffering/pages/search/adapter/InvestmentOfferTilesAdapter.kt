/*
 * Builds a delegate adapter with a single row type, the offer tile. The delegate inflates through
 * TileViewBindingFactory using TileParentInflater's inflater. It claims items by
 * InvestmentOfferTilePredicate. It runs TileBinderAction once for each view holder it creates,
 * which wires the click callbacks and registers the per-bind binder.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.investmentoffering.databinding.DelegateInvestmentOfferTileBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader

/**
 * Both callbacks receive the id of the tile whose button was tapped, after debouncing in
 * TileDelegateConfigurer.
 */
class InvestmentOfferTilesAdapter(
    imageLoader: ImageLoader,
    onSelectClicked: (Long) -> Unit,
    onMoreInformationClicked: (Long) -> Unit
) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<InvestmentOfferTileDelegateData, DiffItem, DelegateInvestmentOfferTileBinding>(
                viewBinding = TileViewBindingFactory(InvestmentOfferTileInflate),
                on = InvestmentOfferTilePredicate(),
                block = TileBinderAction(
                    TileDelegateConfigurer(
                        onSelectClicked = onSelectClicked,
                        onMoreInformationClicked = onMoreInformationClicked,
                        imageLoader = imageLoader,
                    )
                ),
                layoutInflater = TileParentInflater
            )
        )
    }
}
