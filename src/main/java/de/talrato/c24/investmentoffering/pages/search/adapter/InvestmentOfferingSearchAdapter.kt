/*
 * Builds the search page adapter from four delegates: page header, deposit pager, feature
 * promotion tile, and a SectionDelegate with the skeleton offer tile layout. The single listener
 * serves both the pager, through OverScrollBindingLambda, and the promotion tile factory. The
 * pager delegate follows the same pattern as the tile adapter. It uses a factory that inflates
 * without attaching, a type predicate, and a block wrapper that runs for each created holder.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.PageHeaderDelegateData
import de.talrato.c24.investmentoffering.databinding.SearchDepositPagerBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.DelegateBindingInitializer
import de.talrato.c24.base.delegates.ParentBindingCreator
import de.talrato.c24.base.delegates.SectionDelegate
import de.talrato.c24.base.delegates.ViewBindingInflater
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateFactory

class InvestmentOfferingSearchAdapter(listener: SearchAdapterListener) :
    BaseDelegateAdapter() {
    init {
        delegatesManager.apply {
            addDelegate(
                // The default matcher claims PageHeaderDelegateData items only.
                adapterDelegateViewBinding<PageHeaderDelegateData, DiffItem, ViewBinding>(
                    viewBinding = ViewBindingInflater,
                    block = DelegateBindingInitializer,
                    layoutInflater = ParentBindingCreator
                )
            )
            // Pager rows are claimed only for InvestmentOfferingSearchDepositPagerDelegateData
            // items, through DepositPagerPredicate.
            addDelegate(
                adapterDelegateViewBinding<InvestmentOfferingSearchDepositPagerDelegateData, DiffItem, SearchDepositPagerBinding>(
                    viewBinding = DepositPagerViewBindingFactory(DepositPagerInflate),
                    on = DepositPagerPredicate(),
                    block = DepositPagerBinderAction(OverScrollBindingLambda(listener)),
                    layoutInflater = PagerParentInflater
                )
            )

            addDelegate(FeaturePromotionTileDelegateFactory.createFeaturePromotionTileDelegate(listener))
            // This adapter has no delegate for InvestmentOfferTileDelegateData. Those rows are
            // handled by InvestmentOfferTilesAdapter, and only the skeleton layout appears here.
            addDelegate(SectionDelegate(R.layout.skeleton_delegate_investment_offer_tile))
        }
    }
}
