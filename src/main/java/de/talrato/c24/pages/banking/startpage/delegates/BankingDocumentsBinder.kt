/*
 * Fills a documents card from its StartPageDocumentsData on each bind. The title and button label
 * are set as plain text, and the description is rendered as HTML with its links switched off.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.ResidentPermitBinding

class BankingDocumentsBinder(private val binding: AdapterDelegateViewBindingViewHolder<StartPageDocumentsData, ResidentPermitBinding>) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so every bind redraws all fields.
     */
    override fun invoke(p1: List<Any>) {
        val docs = binding.binding
        docs.errorTitle.text = binding.item.title
        val descriptionText = binding.item.description
        docs.errorDetail.apply {
            htmlTextToRender = descriptionText
            disableLinks()
        }
        val buttonText = binding.item.buttonText
        docs.updateDocumentsButton.text = buttonText
    }
}
