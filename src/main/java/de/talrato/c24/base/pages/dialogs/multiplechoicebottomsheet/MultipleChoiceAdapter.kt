/*
 * Builds a list adapter that shows each MultipleChoiceItemData through one view-binding delegate.
 * The item click callback and the image loader are passed to the delegate's initialiser, so a tap
 * reaches the caller with the tapped item's data.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.BindingInflater
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.IsMultipleChoiceItemPredicate
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceDelegateInit
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.ViewBindingParentFactory

class MultipleChoiceAdapter(
    imageLoader: ImageLoader,
    onItemClicked: (MultipleChoiceItemData) -> Unit
) :
    BaseDelegateAdapter() {

    init {
        // Registered once, at construction. The predicate decides which list entries this delegate
        // renders, and BindingInflater and ViewBindingParentFactory supply the item layout
        // binding.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<MultipleChoiceItemData, de.talrato.c24.base.adapter.DiffItem, de.talrato.c24.base.databinding.MultipleChoiceItemLayoutBinding>(
                BindingInflater,
                IsMultipleChoiceItemPredicate(),
                ViewBindingParentFactory,
                MultipleChoiceDelegateInit(
                    onItemClick = onItemClicked,
                    imageLoader = imageLoader
                )
            )
        )
    }
}
