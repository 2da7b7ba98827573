/*
 * Renders the analysis distribution list by registering row delegates on the base adapter's
 * delegates manager. Most delegates pair an inflater, a matcher that decides which list items the
 * delegate takes, and a binder that wires the row's clicks to the one shared listener. The manager
 * asks delegates in the order they were added, so if two matchers accept the same item, the
 * earlier registration renders it. Reordering these calls can therefore change which layout an
 * item gets.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.GenericTextButtonDelegateFactory
import de.talrato.c24.base.delegates.empty.EmptyDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.AnalysisSubCategoryTileBinding
import de.talrato.c24.insights.databinding.DelegateAnalysisCategoryTileBinding
import de.talrato.c24.insights.delegates.AnalysisCategoryPredicate
import de.talrato.c24.insights.delegates.AnalysisCategoryTileDelegateData
import de.talrato.c24.insights.delegates.AnalysisTileMatcher
import de.talrato.c24.insights.delegates.AnalysisValueClickBinder
import de.talrato.c24.insights.delegates.ButtonTintBinder
import de.talrato.c24.insights.delegates.CashflowSelectorInflater
import de.talrato.c24.insights.delegates.CategoryHeaderTileMatcher
import de.talrato.c24.insights.delegates.ContractClickBinder
import de.talrato.c24.insights.delegates.EmptyCategoryDelegate
import de.talrato.c24.insights.delegates.ListItemInflater
import de.talrato.c24.insights.delegates.ParentViewInflaterProvider
import de.talrato.c24.insights.delegates.SalarySplitItemMatcher
import de.talrato.c24.insights.delegates.TileBindingInflater
import de.talrato.c24.insights.delegates.TileBindingInflater2
import de.talrato.c24.insights.delegates.TileClickBinder2

/**
 * The listener is used only by the binders and click adapters built in init; the adapter itself
 * keeps no reference to it.
 */
class AnalysisDistributionAdapter(
    listener: AnalysisDistributionDetailAdapterCallbacks,
) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(TileBindingInflater2, CategoryHeaderTileMatcher(), block = TileClickBinder2(listener), layoutInflater = ParentViewInflaterProvider),
        )

        // The generic button delegate takes a plain zero-argument click lambda, so the listener is
        // wrapped in OnGenericTextButtonClicked.
        delegatesManager.addDelegate(GenericTextButtonDelegateFactory.createGenericTextButtonDelegate(OnGenericTextButtonClicked(listener)))

        delegatesManager.addDelegate(EmptyCategoryDelegate())

        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                TileBindingInflater(CashflowSelectorInflater),
                SalarySplitItemMatcher(),
                block = ButtonTintBinder(listener),
                layoutInflater = ParentViewInflaterProvider),
        )

        // The type arguments are given explicitly: the item type is
        // AnalysisCategoryTileDelegateData, the list holds DiffItem, and
        // DelegateAnalysisCategoryTileBinding is the binding.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<AnalysisCategoryTileDelegateData, DiffItem, DelegateAnalysisCategoryTileBinding>(ListItemInflater, AnalysisCategoryPredicate, block = ContractClickBinder(listener), layoutInflater = ParentViewInflaterProvider),
        )

        // The generated binding's inflate function is passed directly as the binding factory.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(AnalysisSubCategoryTileBinding::inflate, AnalysisTileMatcher(), block = AnalysisValueClickBinder(listener), layoutInflater = ParentViewInflaterProvider),
        )

        // The empty-state and skeleton delegates are added last and take no listener.
        delegatesManager.addDelegate(EmptyDelegates.createDelegate())

        delegatesManager.addDelegate(TileSkeletonDelegates.createDelegate())
    }
}
