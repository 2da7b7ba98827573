/*
 * Assembles the budget overview list adapter from a set of row delegates, each rendering one kind
 * of list item. This lets one submitted list mix headers, budget rows, loading placeholders, empty
 * state, spacing, error tiles and info tiles.
 */
package de.talrato.c24.insights.pages.budgets.overview

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.empty.EmptyDelegates
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileInfo.TileInfoDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.insights.delegates.AnalysisAdapterDelegates

class BudgetOverviewAdapter(
    listener: BudgetOverviewDelegates,
    onBudgetClickListener: (String) -> Unit
) : BaseDelegateAdapter() {

    init {
        delegatesManager.apply {
            // The same listener fills both of the header delegate's parameters, so header actions
            // and header clicks reach one object.
            addDelegate(HeaderDelegates.createDelegate(listener, listener))
            // Budget rows report only a budget id through this lambda; the caller decides what a
            // click does with it.
            addDelegate(AnalysisAdapterDelegates.createDelegate(onBudgetClickListener))
            addDelegate(EmptyDelegates.createDelegate())
            addDelegate(TileSkeletonDelegates.createDelegate())
            // The small and big error tiles share the listener, so either tile ends in the same
            // onErrorAction call.
            addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
            addDelegate(SpaceDelegates.createDelegate())
            addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))
            addDelegate(TileInfoDelegates.createDelegate(listener))
        }
    }
}
