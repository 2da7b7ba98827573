/*
 * Sets up a delegate-based list adapter for single-choice rows. It registers one delegate from
 * SingleChoiceDelegateFactory, built with the given image loader and click listener, and the
 * listener receives SingleChoiceItemData values from that delegate.
 */
package de.talrato.c24.pages.profile.designSettings.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceDelegateFactory
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

class DesignSettingsAdapter(
    imageLoader: ImageLoader,
    listener: (item: SingleChoiceItemData) -> Unit
) :
    BaseDelegateAdapter() {

    init {
        // Registering in init means the delegate exists before any item can be bound.
        delegatesManager.addDelegate(
            SingleChoiceDelegateFactory.createDelegate(
                imageLoader,
                listener
            )
        )
    }
}
