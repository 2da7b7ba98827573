/*
 * Binds a section header row: the title, a manage label that shows only with button text, optional
 * top and bottom margins, and the card's corner type.
 */
package de.talrato.c24.base.delegates.transactions

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.BankingSectionNewHeaderBinding
import de.talrato.c24.base.navigation.safeLet
import de.talrato.c24.commonui.extensions.setCornerType

val SectionHeaderBinder: AdapterDelegateViewBindingViewHolder<NewSectionHeaderData, BankingSectionNewHeaderBinding>.() -> Unit =
    {
        bind {
            binding.titleLabel.text = item.title
            binding.manageLabel.apply {
                // Without button text the label is hidden, so the header shows only its title.
                isVisible = item.buttonText != null
                text = item.buttonText
            }
            // The safe cast yields null when the root card's params are not RecyclerView params.
            // The top margin is handed over with that result and a setter built for this binding.
            safeLet(
                item.marginTopDp,
                binding.rootCard.layoutParams as? RecyclerView.LayoutParams,
                TopMarginApplier(binding)
            )
            // Same as the top margin, with the bottom margin and its own setter.
            safeLet(
                item.marginBottomDp,
                binding.rootCard.layoutParams as? RecyclerView.LayoutParams,
                BottomMarginApplier(binding)
            )
            // The corner type is set on every bind, so a recycled card takes the new item's
            // corners.
            binding.rootCard.setCornerType(item.cornerType)
        }
    }
