/*
 * Sets up each multiple-choice view holder once, when it is created. The whole row becomes
 * clickable and forwards to the given callback, and binding is handed to MultipleChoiceItemBinder,
 * which refills the row on every bind.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.adapter.delegates.DelegateClickListener
import de.talrato.c24.base.databinding.MultipleChoiceItemLayoutBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader

internal class MultipleChoiceDelegateInit(
    private val onItemClick: (MultipleChoiceItemData) -> Unit,
    private val imageLoader: ImageLoader
) : Function1<AdapterDelegateViewBindingViewHolder<MultipleChoiceItemData, MultipleChoiceItemLayoutBinding>, Unit> {

    override fun invoke(item: AdapterDelegateViewBindingViewHolder<MultipleChoiceItemData, MultipleChoiceItemLayoutBinding>) {
        val itemBinding = item.binding
        // The listener sits on the root view, so a tap anywhere in the row reaches onItemClick.
        itemBinding.rootView.setOnClickListener(
            DelegateClickListener(
                onItemClick as (Any?) -> Unit,
                item,
                2
            )
        )

        item.bind(MultipleChoiceItemBinder(item, imageLoader))
    }
}
