package de.talrato.c24.insights.pages.analysisDistributionDetail.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.GenericTextButtonDelegateFactory
import de.talrato.c24.base.delegates.empty.EmptyDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.insights.delegates.CardBindingInflater
import de.talrato.c24.insights.delegates.CardClickBinder
import de.talrato.c24.insights.delegates.CardItemMatcher
import de.talrato.c24.insights.delegates.CardLayoutInflaterProvider
import de.talrato.c24.insights.delegates.CashflowSelectorBindingFactory
import de.talrato.c24.insights.delegates.CashflowSelectorClickBinder
import de.talrato.c24.insights.delegates.CashflowSelectorInflater
import de.talrato.c24.insights.delegates.CashflowSelectorInitializer
import de.talrato.c24.insights.delegates.CashflowSelectorItemMatcher
import de.talrato.c24.insights.delegates.CashflowSelectorLayoutInflaterProvider
import de.talrato.c24.insights.delegates.ContractBindingInflater
import de.talrato.c24.insights.delegates.ContractClickBinder
import de.talrato.c24.insights.delegates.ContractItemMatcher
import de.talrato.c24.insights.delegates.ContractLayoutInflaterProvider
import de.talrato.c24.insights.delegates.EmptyCategoryDelegate
import de.talrato.c24.insights.delegates.TileBindingInflater
import de.talrato.c24.insights.delegates.TileClickBinder
import de.talrato.c24.insights.delegates.TileItemMatcher
import de.talrato.c24.insights.delegates.TileLayoutInflaterProvider

/**
 * List adapter for the distribution detail screen. Every clickable row type routes its clicks to
 * the single listener passed in.
 */
class AnalysisDistributionAdapter(
    listener: AnalysisDistributionDetailAdapterCallbacks,
) : BaseDelegateAdapter() {

    /**
     * Delegates are registered in a fixed order, and each one takes its view type from its
     * position. Reordering these calls changes the view type numbers.
     */
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(TileBindingInflater, TileItemMatcher(), block = TileClickBinder(listener), layoutInflater = TileLayoutInflaterProvider),
        )

        // The text button's click is wrapped in a no-argument function bound to the listener,
        // because the factory takes only a lambda.
        delegatesManager.addDelegate(GenericTextButtonDelegateFactory.genericTextButtonDelegate(OnGenericTextButtonClicked(listener)))

        delegatesManager.addDelegate(EmptyCategoryDelegate())

        // Unlike the other rows, the cashflow selector wraps its inflater in a binding factory and
        // its click binder in an initializer.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                CashflowSelectorBindingFactory(CashflowSelectorInflater),
                CashflowSelectorItemMatcher(),
                block = CashflowSelectorInitializer(CashflowSelectorClickBinder(listener)),
                layoutInflater = CashflowSelectorLayoutInflaterProvider),
        )

        delegatesManager.addDelegate(
            adapterDelegateViewBinding(ContractBindingInflater, ContractItemMatcher(), block = ContractClickBinder(listener), layoutInflater = ContractLayoutInflaterProvider),
        )

        delegatesManager.addDelegate(
            adapterDelegateViewBinding(CardBindingInflater, CardItemMatcher(), block = CardClickBinder(listener), layoutInflater = CardLayoutInflaterProvider),
        )

        // The empty and skeleton placeholders come after all content row types.
        delegatesManager.addDelegate(EmptyDelegates.emptyDelegate())

        delegatesManager.addDelegate(TileSkeletonDelegates.tileSkeletonDelegate())
    }
}
