/*
 * Registers a single tile delegate with the inherited delegatesManager and hands it the removal
 * listener, the item change listener and the image loader; the constructor parameters are not kept
 * as properties.
 */
package de.talrato.c24.insights.pages.analysisDashboard.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.delegates.ItemChangeListener
import de.talrato.c24.insights.delegates.RemovalListener
import de.talrato.c24.insights.delegates.TileDelegate

/**
 * Dismissible tile adapter.
 */
class DismissibleAdapter(
    listener: ItemChangeListener,
    dismissListener: RemovalListener,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

    init {
        val dm = delegatesManager

        dm.addDelegate(TileDelegate.tile(dismissListener, listener, imageLoader))
    }
}
