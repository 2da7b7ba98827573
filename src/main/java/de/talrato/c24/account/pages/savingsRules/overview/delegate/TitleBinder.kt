/*
 * Writes the title text and corner shape on every bind and ignores payloads, so partial updates
 * still redraw both.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.SavingsRuleTitleBinding
import de.talrato.c24.commonui.extensions.setCornerType

class TitleBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<SavingsRuleTitleData, SavingsRuleTitleBinding>
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        val binding = holder.binding

        binding.title.text = holder.item.text

        // Corners are set again on each bind because a recycled view may still have another item's
        // shape.
        binding.root.setCornerType(holder.item.cornerType)
    }
}
