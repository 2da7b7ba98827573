/*
 * Registers the item delegates for the archived hints list: hint cards wired to the given
 * callback, image loader and dark-mode flag, spacers, and a section item drawn from a skeleton
 * card layout. Each list item is rendered by whichever registered delegate accepts it.
 */
package de.talrato.c24.platform.hints.archived.adapter

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.SectionDelegate
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.platform.delegates.hints.HintAdapterDelegate
import de.talrato.c24.platform.delegates.hints.HintCallback

/**
 * Adapter for the archived hints page. Handles following delegates:
 * * [HintAdapterDelegate]
 * * [SpaceDelegates]
 * * [SectionDelegate]
 */
internal class ArchivedHintsAdapter(
    listener: HintCallback,
    imageLoader: ImageLoader,
    darkModeEnabled: Boolean
) : BaseDelegateAdapter() {
    init {
        delegatesManager.apply {
            addDelegate(HintAdapterDelegate(listener, imageLoader, darkModeEnabled))
            addDelegate(SpaceDelegates.createDelegate())
            addDelegate(SectionDelegate(R.layout.generic_cards_skeleton))
        }
    }
}
