/*
 * Fills one multiple-choice row from the holder's current item each time the adapter binds it, so
 * a recycled view gets a fresh title, checkbox and icon state.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.MultipleChoiceItemLayoutBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader

/**
 * Binds a multiple choice item: title, selection state and optional icon.
 */
internal class MultipleChoiceItemBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<MultipleChoiceItemData, MultipleChoiceItemLayoutBinding>,
    private val imageLoader: ImageLoader,
) : Function1<List<Any?>, Unit> {

    /**
     * The payloads list passed in is ignored and all data is read from adapterDelegate.item, so
     * even a partial update redraws the whole row.
     */
    override fun invoke(item: List<Any?>) {
        val itemBinding = adapterDelegate.binding
        val dataItem = adapterDelegate.item
        itemBinding.title.text = dataItem.title
        itemBinding.checkbox.isChecked = dataItem.isSelected

        val iconUrl = dataItem.iconUrl

        val imageView = itemBinding.imageView
        if (iconUrl != null) {
            imageView.visibility = View.VISIBLE
            imageLoader.loadGraphic(
                adapterDelegate.context,
                imageView,
                iconUrl,
                R.drawable.ic_contract_partner_fallback
            )
        } else {
            // Hiding the image explicitly matters because a recycled view may still be visible
            // from an earlier item that had an icon.
            imageView.visibility = View.GONE
        }
    }
}
