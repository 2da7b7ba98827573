/*
 * Binds an onboarding entry: its title, subtitle and icon, with the dismiss box reset to
 * unchecked. It then sets the item's width and margins inside the RecyclerView.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateStartPageOnboardingEntryBinding
import de.talrato.c24.commonui.util.dpToPixels

class InstallmentItemBinder(private val binding: AdapterDelegateViewBindingViewHolder<StartPageOnboardingEntryData, DelegateStartPageOnboardingEntryBinding>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val logo = binding.binding
        val data = binding.item

        logo.title.text = data.title
        logo.subTitle.text = data.subTitle
        logo.icon.setImageDrawable(ContextCompat.getDrawable(binding.context, data.image))
        // Unchecking a recycled view that was checked fires its check listener with false, which
        // makes the box clickable again.
        logo.dismissCheckbox.isChecked = false

        val itemView = logo.root
        // The cast assumes the root is a direct RecyclerView child; any other parent type would
        // throw here.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // viewSize is used as it is, while the margins are converted through dpToPixels.
        layoutParams.width = if (data.updateViewSize) data.viewSize else RecyclerView.LayoutParams.MATCH_PARENT
        itemView.context.apply {
            layoutParams.marginStart = dpToPixels(data.marginStart)
            layoutParams.marginEnd = dpToPixels(data.marginEnd)
        }

        itemView.layoutParams = layoutParams
    }
}
