/*
 * Registers, once at construction, the delegates that render the budget detail list: spacing,
 * analysis rows, expandable category tiles, transactions and their date headers, content headers,
 * empty states, network cards, show-more buttons, tile skeletons and tile headers. Clicks leave
 * through the constructor arguments. The shared BudgetDetailAdapterCallbacks listener goes to the
 * transaction, header and network delegates. The two String callbacks go only to the
 * expandable-tile and show-more delegates.
 */
package de.talrato.c24.insights.pages.budgets.detail.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addSpaceDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.delegates.empty.EmptyDelegates
import de.talrato.c24.base.delegates.expandabletile.ExpandableTileBindingFactory
import de.talrato.c24.base.delegates.expandabletile.ExpandableTileDelegateData
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding
import de.talrato.c24.base.delegates.expandabletile.ExpandableTileDelegateInitializer
import de.talrato.c24.base.delegates.expandabletile.ExpandableTileItemMatcher
import de.talrato.c24.base.delegates.expandabletile.ViewBindingAdapterInitializer
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.network.NetworkDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileHeader.TileHeaderDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.transactions.TransactionAdapterDelegate
import de.talrato.c24.base.delegates.transactions.TransactionHeaderDelegate
import de.talrato.c24.insights.databinding.DelegateTileTextButtonBinding
import de.talrato.c24.insights.delegates.AnalysisAdapterDelegates
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileBindingInflateReference
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileBindingInflaterAdapter
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileDelegateInitializer
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileDelegateViewBindingInitializer
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileItemMatcher
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileTextButtonData
import de.talrato.c24.insights.pages.budgets.detail.delegates.TileViewHolderCreator

/**
 * The adapter keeps these constructor values as properties, but they are read only in init.
 * imageLoader is handed only to TransactionAdapterDelegate.
 */
class BudgetDetailAdapter(
    private val listener: BudgetDetailAdapterCallbacks,
    private val onCategoryClicked: (String) -> Unit,
    private val onMoreTxClicked: (String) -> Unit,
    private val imageLoader: ImageLoader
) : BaseDelegateAdapter() {
    init {
        delegatesManager.apply {
            addSpaceDelegate(SpaceDelegates.instance, this)
            addDelegate(AnalysisAdapterDelegates.createDelegate(null))
            // Category tiles: ExpandableTileItemMatcher picks the items and the initializer wires
            // onCategoryClicked. BudgetDetailItemsBuilder gives each ExpandableTileDelegateData
            // the category id as its id.
            addDelegate(
                adapterDelegateViewBinding<ExpandableTileDelegateData, DiffItem, DelegateExpansionTileBinding>(
                    BindingInflaterFunction(ExpandableTileBindingFactory),
                    ExpandableTileItemMatcher(),
                    ViewBindingParentInflater,
                    ViewBindingAdapterInitializer(ExpandableTileDelegateInitializer(onCategoryClicked))
                )
            )
            // Delegates are consulted in insertion order and the first match wins. A later
            // delegate whose matcher also accepts an item never receives it, so reordering these
            // calls can change which view an item gets.
            addDelegate(TransactionAdapterDelegate(listener, imageLoader))
            addDelegate(TransactionHeaderDelegate())
            addDelegate(HeaderDelegates.createDelegate(listener))
            addDelegate(EmptyDelegates.createDelegate())
            addDelegate(NetworkDelegates.createNetworkDelegate(listener))
            // Show-more button under an expanded category. TileTextButtonData carries the category
            // id as its id, and onMoreTxClicked, which takes a String, reaches the delegate
            // through TileDelegateInitializer.
            addDelegate(
                adapterDelegateViewBinding<TileTextButtonData, DiffItem, DelegateTileTextButtonBinding>(
                    TileBindingInflaterAdapter(TileBindingInflateReference),
                    TileItemMatcher(),
                    TileViewHolderCreator,
                    TileDelegateViewBindingInitializer(TileDelegateInitializer(onMoreTxClicked))
                )
            )
            addDelegate(TileSkeletonDelegates.createDelegate())
            addDelegate(TileHeaderDelegates.createDelegate())
        }
    }
}
