/*
 * Recycler adapter for the single-choice sheet. It registers the single-choice row delegate with
 * the image loader and click listener, then an empty-state delegate.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.empty.EmptyDelegates
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceDelegateFactory
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

internal class SingleChoiceAdapter(
    imageLoader: ImageLoader,
    listener: (SingleChoiceItemData) -> Unit
) : BaseDelegateAdapter() {

    init {
        // The click listener is passed straight to the row delegate; the adapter itself keeps no
        // selection state.
        delegatesManager.addDelegate(SingleChoiceDelegateFactory.createDelegate(imageLoader, listener))
        delegatesManager.addDelegate(EmptyDelegates.createDelegate())
    }
}
