/*
 * Shows the contacts that are already selected, each as a row with a white-tinted icon and the
 * contact's display name. Only SelectedContactDelegateData items are handled, because this is the
 * adapter's only delegate. Tapping a row reports that row's ContactData through onContactDeselect,
 * and removing it is left to the caller.
 */
package de.talrato.c24.friendreferral.contactlist.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.friendreferral.contactlist.delegate.SelectedContactDelegateData
import de.talrato.c24.friendreferral.databinding.DelegateSelectedContactBinding

internal class ContactDeselectionAdapter(
    onContactDeselect: (ContactData) -> Unit
) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<SelectedContactDelegateData, DiffItem, DelegateSelectedContactBinding>(
                { layoutInflater, parent -> DelegateSelectedContactBinding.inflate(layoutInflater, parent) }
            ) {
                // The click action is set once when the view holder is created. It reads item when
                // the click happens, so a recycled row always reports the contact it currently
                // shows.
                binding.root.setDebouncedClickAction {
                    onContactDeselect(item.contactData)
                }
                // This block runs on every bind, so the icon, tint, size and name are set again
                // each time a row is reused.
                bind {
                    with(binding.icon) {
                        setIcon(item.contactIcon)
                        setTint(this@adapterDelegateViewBinding.context.getColorStateList(R.color.supportWhite))
                        iconSize = 15f
                    }
                    binding.contactName.text = item.contactData.displayName
                }
            }
        )
    }
}
