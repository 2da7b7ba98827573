package de.talrato.c24.insights.pages.archivedContracts.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileHeader.TileHeaderDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.tileTitle.TileTitleDelegates
import de.talrato.c24.insights.delegates.ContractsEmptyData
import de.talrato.c24.insights.delegates.InsightsDelegateFactory
import de.talrato.c24.insights.delegates.TitleTextDelegate
import de.talrato.c24.insights.delegates.ViewBindingInflater2

/**
 * The adapter used to create and display the archived contract objects.
 *
 * @param listener the relevant listener used to navigate
 * to various screens and collect events.
 * @param imageLoader the relevant [ImageLoader] used to load images
 * for the archived contracts.
 */
class ArchivedContractsAdapter(
    listener: ArchivedContractsAdapterCallbacks,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {
    /**
     * The adapter initialization block. Each of the delegates listed here are used
     * to create different objects.
     */
    init {
        // Delegates get view types in the order they are registered, and the first delegate that
        // accepts an item renders it. Reordering them changes which delegate handles overlapping
        // item types.
        delegatesManager.addDelegate(TileTitleDelegates.createDelegate())
        // Renders ContractsEmptyData, which the list builder emits when no contract is archived.
        delegatesManager.addDelegate(adapterDelegateViewBinding<ContractsEmptyData, _, _>(ViewBindingInflater2, block = TitleTextDelegate))
        delegatesManager.addDelegate(TileHeaderDelegates.createDelegate())
        delegatesManager.addDelegate(TileSkeletonDelegates.createDelegate())
        delegatesManager.addDelegate(InsightsDelegateFactory.createInsightsDelegate(listener, imageLoader))
        // Renders the page error tile that the list builder puts first on errors, and shares
        // listener with the contract delegate.
        delegatesManager.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
    }
}
