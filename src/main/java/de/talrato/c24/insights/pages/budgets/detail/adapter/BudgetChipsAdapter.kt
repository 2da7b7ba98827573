/*
 * Registers, once in the constructor, the delegates that turn a list of items into views: a small
 * error tile that reports to the given listener, a loading item, filter chips whose clicks go to
 * onChipClickedListener through ChipTextClickDelegate, and a chip-bar skeleton.
 */
package de.talrato.c24.insights.pages.budgets.detail.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.delegates.network.LoadingDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.DelegateChipBarSkeletonBinding
import de.talrato.c24.insights.databinding.FilterChipBinding
import de.talrato.c24.insights.delegates.FilterChipDelegateData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.insights.delegates.BlockRunnerTwo
import de.talrato.c24.insights.delegates.ChipBarSkeletonInflater
import de.talrato.c24.insights.delegates.ChipTextClickDelegate
import de.talrato.c24.insights.delegates.EmptyBindingAction
import de.talrato.c24.insights.delegates.FalseFlagInflater
import de.talrato.c24.insights.delegates.FilterChipInflater
import de.talrato.c24.insights.delegates.FilterChipMatcherAlt
import de.talrato.c24.insights.delegates.InflaterFactoryTwo
import de.talrato.c24.insights.delegates.ItemTypeMatcher
import de.talrato.c24.insights.delegates.LayoutInflaterFromParent
import de.talrato.c24.insights.delegates.ParentViewInflater

class BudgetChipsAdapter(
    listener: BudgetDetailAdapterTileErrors,
    onChipClickedListener: (String) -> Unit
) : BaseDelegateAdapter() {
    init {
        // The adapterdelegates manager asks delegates in the order they were added whether they
        // handle an item, and the first that does wins, so an item accepted by two matchers goes
        // to the earlier-added delegate.
        delegatesManager.apply {
            addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
            addDelegate(LoadingDelegate())
            // The four arguments fill the binding-factory, item-predicate, layout-inflater and
            // setup-block slots of adapterDelegateViewBinding, so FilterChipMatcherAlt decides
            // which items land here.
            addDelegate(
                adapterDelegateViewBinding<FilterChipDelegateData, DiffItem, FilterChipBinding>(
                    FalseFlagInflater(FilterChipInflater),
                    FilterChipMatcherAlt(),
                    LayoutInflaterFromParent,
                    ChipTextClickDelegate(onChipClickedListener)
                )
            )
            addDelegate(
                adapterDelegateViewBinding<DiffItem, DiffItem, DelegateChipBarSkeletonBinding>(
                    InflaterFactoryTwo(ChipBarSkeletonInflater),
                    ItemTypeMatcher(),
                    ParentViewInflater,
                    BlockRunnerTwo(EmptyBindingAction)
                )
            )
        }
    }
}
