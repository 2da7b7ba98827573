/*
 * Wires each document view holder once: a card tap sends the type of the item bound at tap time to
 * the listener, and DocumentBinder fills the row.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.AragDocumentBinding

internal fun DocumentDelegateSetup(
    listener: AragDocumentListener
): AdapterDelegateViewBindingViewHolder<AragDocumentData, AragDocumentBinding>.() -> Unit =
    {
        binding.documentCard.setOnClickListener {
            listener.onDocumentClicked(item.type)
        }
        bind(DocumentBinder())
    }
