/*
 * Builds a list-row delegate that inflates one row per SingleChoiceItemData, shows its title,
 * tints the row when it is selected, and shows at most one leading image. That image is a local
 * icon, else a graphic loaded from a URL, else nothing. A click hands the row's item to the
 * caller's listener, and selection state is not changed here.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.databinding.SingleChoiceItemBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader

object SingleChoiceDelegateFactory {
    /**
     * Creates a delegate for the Select List
     *
     * @return the desired item delegate
     */
    fun createDelegate(
        imageLoader: ImageLoader,
        listener: (item: SingleChoiceItemData) -> Unit,
    ) = adapterDelegateViewBinding<SingleChoiceItemData, DiffItem, SingleChoiceItemBinding>(
        viewBinding = { layoutInflater, parent ->
            SingleChoiceItemBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                // Set again on every bind, so a click reports the item most recently bound to this
                // reused row.
                binding.root.setOnClickListener { listener(item) }

                binding.title.text = item.title

                // Selected items get the accent tint, others the theme's selectable background
                val root = binding.root
                // Both branches set a background, so a reused row that was selected loses its tint
                // when it is rebound to an unselected item.
                if (item.isSelected) {
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_accent_alpha_10))
                } else {
                    val value = TypedValue()
                    // Resolving the attribute against the row's theme yields the resource id of
                    // that theme's selectable background.
                    root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                    root.setBackgroundResource(value.resourceId)
                }

                // startIcon wins when both are set. Each branch sets the visibility of both views,
                // because a reused row may still show the previous item's image.
                if (item.startIcon != null) {
                    binding.startIcon.isVisible = true
                    binding.counterpartImage.isGone = true
                    binding.startIcon.setIcon(item.startIcon)
                } else if (item.startIconGraphicUrl != null) {
                    binding.counterpartImage.isGone = false
                    binding.startIcon.isGone = true
                    imageLoader.loadGraphic(context, binding.counterpartImage, item.startIconGraphicUrl,
                        placeholder = R.drawable.ic_contract_partner_fallback)
                } else {
                    binding.startIcon.isGone = true
                    binding.counterpartImage.isGone = true
                }
            }
        },
        on = { item, _, _ ->
            // Checks if the given item can be rendered by this delegate.
            item is SingleChoiceItemData
        },
    )
}
