/*
 * Runs once per loan holder. It attaches click actions to the card and its more button, both
 * sharing the handler, and then installs LoanCardBinder for every later bind.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.DelegateLoanBinding

class LoanCardDelegateBinder(private val handler: TextListener) :
    (AdapterDelegateViewBindingViewHolder<LoanDelegateData, DelegateLoanBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<LoanDelegateData, DelegateLoanBinding>) {
        val binding = holder.binding
        holder.apply {
            binding.loanCard.setDebouncedClickAction(
                LoanCardClickListener(handler, holder)
            )
            // The card routes to onTextChanged and this button to onTextSubmitted, each with the
            // item's contractUuid.
            binding.moreButton.setDebouncedClickAction(
                MoreButtonClickListener(handler, holder)
            )
            bind(LoanCardBinder(holder))
        }


    }
}
