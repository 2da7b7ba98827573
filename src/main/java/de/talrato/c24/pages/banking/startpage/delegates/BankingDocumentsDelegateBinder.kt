/*
 * Sets up a documents card holder once. It registers click actions on the card and on its update
 * button, both given documentsListener and the holder, and then installs BankingDocumentsBinder.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.ResidentPermitBinding

class BankingDocumentsDelegateBinder(private val documentsListener: StartPageItemHandler) :
    (AdapterDelegateViewBindingViewHolder<StartPageDocumentsData, ResidentPermitBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<StartPageDocumentsData, ResidentPermitBinding>) {
        val binding = holder.binding
        holder.apply {
            binding.cardView.setDebouncedClickAction(AccountDetailsClickListener(documentsListener, holder))
            binding.updateDocumentsButton.setDebouncedClickAction(AccountDetailsTapListener(documentsListener, holder))
            // bind only registers the binder; it runs later, each time the adapter binds an item
            // to this holder.
            bind(BankingDocumentsBinder(holder))
        }


    }
}
